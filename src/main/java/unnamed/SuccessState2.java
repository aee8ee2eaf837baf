package unnamed;

public final class SuccessState2 implements SyncState {
   public static final SuccessState2 INSTANCE = new SuccessState2();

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
         return !(other instanceof SuccessState2) ? false : true;
      }
   }
}
