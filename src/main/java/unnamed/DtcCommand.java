/*
 * Immutable value holding the two flags that CommandBytes turns into a command body, with equality
 * and hashing based on both flags.
 */
package unnamed;

public final class DtcCommand {
   public final boolean requestData;
   public final boolean acknowledge;
   /**
    * Shared default that requests data without acknowledging.
    */
   public static final DtcCommand DEFAULT = new DtcCommand(true, false);

   public final boolean getRequestData() {
      return this.requestData;
   }

   public final boolean getAcknowledge() {
      return this.acknowledge;
   }

   public DtcCommand(boolean requestData, boolean acknowledge) {
      this.requestData = requestData;
      this.acknowledge = acknowledge;
   }

   @Override
   public String toString() {
      return "DtcCommand(requestData=" + this.requestData + ", acknowledge=" + this.acknowledge + ")";
   }

   @Override
   public int hashCode() {
      // For DEFAULT: Boolean.hashCode(true) is 1231, times 31 is 38161, plus
      // Boolean.hashCode(false), 1237, gives 39398.
      int result = Boolean.hashCode(this.requestData) * 31;
      return Boolean.hashCode(this.acknowledge) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DtcCommand)) {
         return false;
      } else {
         DtcCommand command = (DtcCommand)other;
         if (this.requestData != command.requestData) {
            return false;
         } else {
            return this.acknowledge == command.acknowledge;
         }
      }
   }
}
