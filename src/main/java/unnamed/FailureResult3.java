package unnamed;

public final class FailureResult3 implements RegistryResult {
    public static final FailureResult3 instance = new FailureResult3();

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final int hashCode() {
        return -2125738998;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureResult3)) {
            return false;
        }
        return true;
    }
}
