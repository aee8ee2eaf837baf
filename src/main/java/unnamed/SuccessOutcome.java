package unnamed;

public final class SuccessOutcome implements Outcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -2135622678;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuccessOutcome;
    }
}
