/*
 * Stateless singleton success result implementing SetDtcTimeResult; equality accepts any
 * SuccessState and the hash is a fixed constant.
 */
package unnamed;

public final class SuccessState implements SetDtcTimeResult {
    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -94175171;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuccessState;
    }
}
