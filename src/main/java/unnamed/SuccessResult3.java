/*
 * Singleton SyncResult printed as "Success". equals accepts any SuccessResult3 instance and
 * hashCode returns a fixed constant, so every instance compares and hashes the same.
 */
package unnamed;

public final class SuccessResult3 implements SyncResult {
    public static final SuccessResult3 instance = new SuccessResult3();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -1398811015;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult3)) {
            return false;
        }
        return true;
    }
}
