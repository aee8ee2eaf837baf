package unnamed;

public interface ProgressState {
   int getProgress();

   int getIndex();
}
