/*
 * Progress state for the uploading stage, holding an int progress value and reporting stage index
 * 2.
 */
package unnamed;

public final class UploadingProgress implements ProgressState {
   public final int progress;

   @Override
   public final int getProgress() {
      return this.progress;
   }

   public UploadingProgress(int progress) {
      this.progress = progress;
   }

   @Override
   public String toString() {
      return "Uploading(progress=" + this.progress + ")";
   }

   /**
    * The hash is the progress itself, so Uploading(5) and Initiating(5) share hash 5 but are
    * unequal, because equals accepts only UploadingProgress.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.progress);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadingProgress)) {
         return false;
      } else {
         UploadingProgress state = (UploadingProgress)other;
         return this.progress == state.progress;
      }
   }

   /**
    * Resolved through ProgressStateIndex, which maps this class to 2.
    */
   @Override
   public final int getIndex() {
      return ProgressStateIndex.getIndex(this);
   }
}
