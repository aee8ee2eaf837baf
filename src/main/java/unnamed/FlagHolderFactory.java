package unnamed;

import dagger.internal.Factory;

public final class FlagHolderFactory implements Factory<InitializationRepository> {
    @Override
    public final InitializationRepository get() {
        return new InitializationRepository();
    }
}
