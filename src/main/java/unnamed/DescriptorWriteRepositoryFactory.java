package unnamed;

import dagger.internal.Factory;

public final class DescriptorWriteRepositoryFactory implements Factory<DescriptorWriteRepository> {
    @Override
    public final DescriptorWriteRepository get() {
        return new DescriptorWriteRepository();
    }


}
