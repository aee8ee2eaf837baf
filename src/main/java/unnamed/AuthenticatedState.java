package unnamed;

public final class AuthenticatedState implements AuthState {
    public static final AuthenticatedState INSTANCE = new AuthenticatedState();

    @Override
    public final String toString() {
        return "Authenticated";
    }

    @Override
    public final int hashCode() {
        return -1603847021;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AuthenticatedState;
    }
}
