/*
 * Progress state for the initiating stage, holding an int progress value and reporting stage index
 * 1.
 */
package unnamed;

public final class InitiatingProgress implements ProgressState {
   public final int progress;

   @Override
   public final int getProgress() {
      return this.progress;
   }

   public InitiatingProgress(int progress) {
      this.progress = progress;
   }

   @Override
   public String toString() {
      return "Initiating(progress=" + this.progress + ")";
   }

   /**
    * The hash is the progress itself, so Initiating(5) and Fetching(5) share hash 5 but are
    * unequal, because equals accepts only InitiatingProgress.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.progress);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitiatingProgress)) {
         return false;
      } else {
         InitiatingProgress state = (InitiatingProgress)other;
         return this.progress == state.progress;
      }
   }

   /**
    * Resolved through ProgressStateIndex, which maps this class to 1.
    */
   @Override
   public final int getIndex() {
      return ProgressStateIndex.getIndex(this);
   }
}
