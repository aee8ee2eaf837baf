/*
 * Stateless singleton success result implementing PropertyCacheResult; equality accepts any
 * SuccessStatus and the hash is a fixed constant.
 */
package unnamed;

public final class SuccessStatus implements PropertyCacheResult {
    public static final SuccessStatus INSTANCE = new SuccessStatus();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -362724988;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuccessStatus;
    }
}
