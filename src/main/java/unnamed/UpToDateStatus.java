package unnamed;

public final class UpToDateStatus implements FetchStatus {
   public static final UpToDateStatus INSTANCE = new UpToDateStatus();

   @Override
   public String toString() {
      return "UpToDate";
   }

   @Override
   public int hashCode() {
      return -556374194;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof UpToDateStatus) ? false : true;
      }
   }
}
