package unnamed;

public interface KeyValuePair {
    String getKey();

    Object getValue();
}
