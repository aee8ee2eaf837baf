package unnamed;

public final class FailedAuthState implements AuthState {
    public static final FailedAuthState INSTANCE = new FailedAuthState();

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final int hashCode() {
        return -1995713298;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FailedAuthState;
    }
}
