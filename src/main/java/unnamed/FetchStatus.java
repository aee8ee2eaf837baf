package unnamed;

public interface FetchStatus {
}
