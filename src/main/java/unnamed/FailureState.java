package unnamed;

public final class FailureState implements ResultState {
   public static final FailureState INSTANCE = new FailureState();

   @Override
   public String toString() {
      return "Failure";
   }

   @Override
   public int hashCode() {
      return -471002498;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof FailureState) ? false : true;
      }
   }
}
