/*
 * Dagger factory that returns a new EventChannelReceiver on every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class DescriptorWriteRepositoryFactory implements Factory<EventChannelReceiver> {
    @Override
    public final EventChannelReceiver get() {
        return new EventChannelReceiver();
    }


}
