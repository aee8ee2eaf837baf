/*
 * Holds one shared ChannelReceiverFactory, which keeps no state and can be reused freely.
 */
package unnamed;

public abstract class ChannelReceiverFactoryHolder {
    public static final ChannelReceiverFactory factory = new ChannelReceiverFactory();
}
