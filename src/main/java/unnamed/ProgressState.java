/*
 * Sealed progress state for three stages, exposing a progress value and a stage index.
 */
package unnamed;

public sealed interface ProgressState permits FetchingProgress, InitiatingProgress, UploadingProgress {
   int getProgress();

   int getIndex();
}
