/*
 * Read result carrying a numeric error code, compared by value so two results with the same code
 * are equal.
 */
package unnamed;

public final class ErrorCodeFailure implements CharacteristicReadResult {

    public final int errorCode;

    public ErrorCodeFailure(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final String toString() {
        // For code 5 this returns "Failure(errorCode=5)".
        return "Failure(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        // Hash and equality both use only errorCode, which keeps them consistent in hash-based
        // collections.
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorCodeFailure)) {
            return false;
        } else {
            ErrorCodeFailure failure = (ErrorCodeFailure) other;
            return this.errorCode == failure.errorCode;
        }
    }
}
