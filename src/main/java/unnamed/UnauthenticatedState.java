package unnamed;

public final class UnauthenticatedState implements AuthState {
    public static final UnauthenticatedState INSTANCE = new UnauthenticatedState();

    @Override
    public final String toString() {
        return "Unauthenticated";
    }

    @Override
    public final int hashCode() {
        return -1829050982;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnauthenticatedState;
    }
}
