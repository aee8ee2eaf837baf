/*
 * Immutable value holding a byte position, a mask and a shift amount, with equality, hashing and
 * text all built from the three fields.
 */
package unnamed;

public final class ReadByteOperation {

    public final int position;
    public final byte mask;
    public final int shiftBy;

    public ReadByteOperation(int position, byte mask, int shiftBy) {
        this.position = position;
        this.mask = mask;
        this.shiftBy = shiftBy;
    }

    @Override
    public final String toString() {
        return "ReadByteOperation(position=" + this.position + ", mask=" + this.mask + ", shiftBy=" + this.shiftBy + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: position 4, mask -1 and shift 24 give
        // ((4*31)-1)*31+24 = 3837.
        int result = Integer.hashCode(this.position);
        result = result * 31 + Byte.hashCode(this.mask);
        result = result * 31 + Integer.hashCode(this.shiftBy);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadByteOperation)) {
            return false;
        } else {
            ReadByteOperation operation = (ReadByteOperation)other;
            if (this.position != operation.position) {
                return false;
            } else if (this.mask != operation.mask) {
                return false;
            } else {
                return this.shiftBy == operation.shiftBy;
            }
        }
    }
}
