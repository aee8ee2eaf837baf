package unnamed;

public final class FetchingStatus implements FetchStatus {
   public static final FetchingStatus INSTANCE = new FetchingStatus();

   @Override
   public String toString() {
      return "Fetching";
   }

   @Override
   public int hashCode() {
      return -1195200782;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof FetchingStatus) ? false : true;
      }
   }
}
