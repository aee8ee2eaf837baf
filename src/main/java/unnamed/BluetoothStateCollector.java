/*
 * Collects Bluetooth on/off values from a flow and acts on each one. The value is first forwarded
 * to the Bluetooth status repository. On true, it reconnects using the serial and private key from
 * the saved connection data, or only logs if no data is saved. On false, it clears everything
 * through BluetoothSetup.clearAll. A suspending call returns COROUTINE_SUSPENDED to the caller;
 * otherwise the result is Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class BluetoothStateCollector implements FlowCollector {
   public final BluetoothSetup setup;

   public BluetoothStateCollector(BluetoothSetup setup, CoroutineScope scope) {
      this.setup = setup;
   }

   public final Object handleBluetoothState(boolean enabled, Continuation continuation) {
      // The status is emitted before acting, so anything waiting on it sees the change even when
      // no reconnect follows.
      this.setup.getBluetoothStatusRepository().emit(enabled);
      if (enabled) {
         ConnectionData connectionData = this.setup.getConnectionDataRepository().getConnectionData().getValue();
         if (connectionData == null) {
            CmLogger.info("Bluetooth enabled, but no known connection data is present");
            return Unit.INSTANCE;
         } else {
            String serial = connectionData.getSerial();
            String privateKey = connectionData.getPrivateKey();
            CmLogger.info("Bluetooth enabled, attempting to connect to serial " + serial);
            Object result = this.setup.getCreateBluetoothConnectionUseCase().connect(serial, privateKey, continuation);
            // Passes COROUTINE_SUSPENDED up so the caller suspends; any result that completed at
            // once is reported as Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
         }
      } else {
         CmLogger.info("Bluetooth disabled, clearing connection data");
         Object result = this.setup.clearAll(continuation);
         return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      }
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The value is cast to Boolean, so the collected flow must carry only Boolean values.
      return this.handleBluetoothState((Boolean)value, continuation);
   }
}
