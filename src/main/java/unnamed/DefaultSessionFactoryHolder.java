package unnamed;

public abstract class DefaultSessionFactoryHolder {
    public static final DefaultSessionFactory factory = new DefaultSessionFactory();
}
