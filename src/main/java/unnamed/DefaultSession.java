package unnamed;

public final class DefaultSession extends BaseSession {

}
