/*
 * Maps each progress state to its stage position: fetching 0, initiating 1, uploading 2.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class ProgressStateIndex {
   public static int getIndex(ProgressState state) {
      int index;
      if (state instanceof FetchingProgress) {
         index = 0;
      } else if (state instanceof InitiatingProgress) {
         index = 1;
      } else {
         // A null or any other type fails every check and throws NoWhenBranchMatchedException.
         if (!(state instanceof UploadingProgress)) {
            throw new NoWhenBranchMatchedException();
         }

         index = 2;
      }

      return index;
   }
}
