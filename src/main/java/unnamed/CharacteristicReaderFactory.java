/*
 * Dagger factory that builds a CharacteristicReader by asking each of its four providers for one
 * dependency and passing them to the reader's constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicReaderFactory implements Factory {
   public final Provider<CharacteristicFinder> transportProvider;

   public final Provider<GattHolder> gattHolderProvider;

   public final Provider<ChannelReceiver> channelReceiverProvider;

   public final Provider<ClearConnectionUseCase> connectionResetProvider;

   public CharacteristicReaderFactory(Provider<CharacteristicFinder> transportProvider, Provider<GattHolder> gattHolderProvider, dagger.internal.Provider<ChannelReceiver> channelReceiverProvider, Provider<ClearConnectionUseCase> connectionResetProvider) {
      this.transportProvider = transportProvider;
      this.gattHolderProvider = gattHolderProvider;
      this.channelReceiverProvider = channelReceiverProvider;
      this.connectionResetProvider = connectionResetProvider;
   }

   /**
    * Each call asks every provider again and returns a new reader, so whether the parts are shared
    * between readers depends on how those providers are scoped.
    */
   @Override
   public Object get() {
      CharacteristicFinder transport = transportProvider.get();
      GattHolder gattHolder = gattHolderProvider.get();
      ChannelReceiver channelReceiver = channelReceiverProvider.get();
      ClearConnectionUseCase connectionReset = connectionResetProvider.get();
      // Argument order must match the reader constructor: finder, GATT holder, channel receiver,
      // then connection reset.
      return new CharacteristicReader(transport, gattHolder, channelReceiver, connectionReset);
   }
}
