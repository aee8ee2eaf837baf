/*
 * Stateless singleton SyncFailure printed as "Unauthorized"; equality accepts any
 * UnauthorizedState and the hash is a fixed constant.
 */
package unnamed;

public final class UnauthorizedState implements SyncFailure {
    public static final UnauthorizedState INSTANCE = new UnauthorizedState();

    @Override
    public final String toString() {
        return "Unauthorized";
    }

    @Override
    public final int hashCode() {
        return -407296406;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnauthorizedState;
    }
}
