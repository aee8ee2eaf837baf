/*
 * Singleton DtcUploadResult printed as "Offline". equals matches any OfflineState instance and
 * hashCode is a fixed constant, so every instance compares and hashes the same.
 */
package unnamed;

public final class OfflineState implements DtcUploadResult {
    public static final OfflineState instance = new OfflineState();

    @Override
    public final String toString() {
        return "Offline";
    }

    @Override
    public final int hashCode() {
        return -279482895;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineState)) {
            return false;
        }
        return true;
    }
}
