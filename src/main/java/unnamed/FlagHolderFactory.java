package unnamed;

import dagger.internal.Factory;

public final class FlagHolderFactory implements Factory<FlagHolder> {
    @Override
    public final FlagHolder get() {
        return new FlagHolder();
    }
}
