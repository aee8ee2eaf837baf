/*
 * Shared SyncState instance that prints as Success. equals accepts any SyncSuccess and hashCode is
 * constant, so separately constructed instances still compare and hash alike.
 */
package unnamed;

public final class SyncSuccess implements SyncState {
   public static final SyncSuccess INSTANCE = new SyncSuccess();

   @Override
   public String toString() {
      return "Success";
   }

   @Override
   public int hashCode() {
      return -840114351;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SyncSuccess) ? false : true;
      }
   }
}
