package unnamed;

public abstract class StateModule {
    public static final StateFactory stateFactory = new StateFactory();
}
