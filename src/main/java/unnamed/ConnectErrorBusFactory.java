/*
 * Shared stateless Dagger factory that returns a new ConnectErrorBus on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConnectErrorBusFactory implements Factory<ConnectErrorBus> {
    public static final ConnectErrorBusFactory factory = new ConnectErrorBusFactory();

    @Override
    public final ConnectErrorBus get() {
        return new ConnectErrorBus();
    }
}
