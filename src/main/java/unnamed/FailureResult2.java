package unnamed;

public final class FailureResult2 implements Result2 {
    public static final FailureResult2 INSTANCE = new FailureResult2();

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final int hashCode() {
        return -475166759;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FailureResult2;
    }
}
