package unnamed;

public abstract class ProviderHolder {
    public static final ConfigStore2Factory factory = new ConfigStore2Factory();
}
