package unnamed;

public final class GrantedStatus implements PermissionStatus {
   public static final GrantedStatus INSTANCE = new GrantedStatus();

   @Override
   public String toString() {
      return "Granted";
   }

   @Override
   public int hashCode() {
      return -50314666;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof GrantedStatus) ? false : true;
      }
   }
}
