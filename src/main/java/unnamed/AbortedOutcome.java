package unnamed;

public final class AbortedOutcome implements Outcome {
    public static final AbortedOutcome INSTANCE = new AbortedOutcome();

    @Override
    public final String toString() {
        return "Aborted";
    }

    @Override
    public final int hashCode() {
        return -676612046;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AbortedOutcome;
    }
}
