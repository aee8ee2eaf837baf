/*
 * Dagger factory that returns a new ChannelReceiver on every get call, taking no inputs.
 */
package unnamed;

import dagger.internal.Factory;

public final class ChannelReceiverFactory implements Factory<ChannelReceiver> {
    @Override
    public final ChannelReceiver get() {
        return new ChannelReceiver();
    }

}
