package unnamed;

import dagger.internal.Factory;

public final class DefaultSessionFactory implements Factory<DefaultSession> {
    @Override
    public final DefaultSession get() {
        return new DefaultSession();
    }
}
