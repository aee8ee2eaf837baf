/*
 * Immutable value pairing a byte count with a flag saying whether more data is available, compared
 * and hashed field by field.
 */
package unnamed;

public final class DtcControlInfo {
   public final int byteCount;
   public final boolean isMoreDataAvailable;

   public final int getByteCount() {
      return this.byteCount;
   }

   public final boolean isMoreDataAvailable() {
      return this.isMoreDataAvailable;
   }

   public DtcControlInfo(int byteCount, boolean isMoreDataAvailable) {
      this.byteCount = byteCount;
      this.isMoreDataAvailable = isMoreDataAvailable;
   }

   @Override
   public String toString() {
      return "DtcControlInfo(byteCount=" + this.byteCount + ", isMoreDataAvailable=" + this.isMoreDataAvailable + ")";
   }

   @Override
   public int hashCode() {
      // Example: byteCount 8 with more data available gives 8 * 31 = 248, plus
      // Boolean.hashCode(true) 1231, so 1479.
      int result = Integer.hashCode(this.byteCount) * 31;
      return Boolean.hashCode(this.isMoreDataAvailable) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DtcControlInfo)) {
         return false;
      } else {
         DtcControlInfo info = (DtcControlInfo)other;
         // Both fields must match; the same count with a different flag is unequal.
         if (this.byteCount != info.byteCount) {
            return false;
         } else {
            return this.isMoreDataAvailable == info.isMoreDataAvailable;
         }
      }
   }
}
