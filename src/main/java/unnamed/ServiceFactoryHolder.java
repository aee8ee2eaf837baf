package unnamed;

public abstract class ServiceFactoryHolder {
    public static final FlagHolderFactory serviceFactory = new FlagHolderFactory();
}
