/*
 * Singleton failure state that renders as Unknown and compares equal to any UnknownSyncState.
 */
package unnamed;

public final class UnknownSyncState implements SyncFailure {
   public static final UnknownSyncState INSTANCE = new UnknownSyncState();

   @Override
   public String toString() {
      return "Unknown";
   }

   @Override
   public int hashCode() {
      // A constant hash keeps every equal instance, including any besides INSTANCE, hashing alike.
      return -1978282732;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof UnknownSyncState) ? false : true;
      }
   }
}
