/*
 * Stateless singleton success result implementing ConnectStepResult; equality accepts any
 * SuccessResult and the hash is a fixed constant.
 */
package unnamed;

public final class SuccessResult implements ConnectStepResult {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -1255762350;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuccessResult;
    }
}
