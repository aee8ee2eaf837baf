package unnamed;

public abstract class ProviderHolder {
    public static final WriteRepositoryFactory factory = new WriteRepositoryFactory();
}
