/*
 * Stateless singleton failure result; equals accepts any FailureVerdict instance and hashCode is a
 * fixed constant, so the two agree.
 */
package unnamed;

public final class FailureVerdict implements ExternalVersionsResult {
    public static final FailureVerdict INSTANCE = new FailureVerdict();

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final int hashCode() {
        return -1351967951;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FailureVerdict;
    }
}
