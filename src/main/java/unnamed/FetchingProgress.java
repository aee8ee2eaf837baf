/*
 * Progress state for the fetching stage, holding an int progress value and reporting stage index
 * 0.
 */
package unnamed;

public final class FetchingProgress implements ProgressState {
   public final int progress;

   @Override
   public final int getProgress() {
      return this.progress;
   }

   public FetchingProgress(int progress) {
      this.progress = progress;
   }

   @Override
   public String toString() {
      return "Fetching(progress=" + this.progress + ")";
   }

   /**
    * The hash is the progress itself, so Fetching(5) and Uploading(5) share hash 5 but are
    * unequal, because equals accepts only FetchingProgress.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.progress);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FetchingProgress)) {
         return false;
      } else {
         FetchingProgress state = (FetchingProgress)other;
         return this.progress == state.progress;
      }
   }

   /**
    * Resolved through ProgressStateIndex, which maps this class to 0.
    */
   @Override
   public final int getIndex() {
      return ProgressStateIndex.getIndex(this);
   }
}
