/*
 * Logs the outcome of a connection attempt to a module and supplies prebuilt failure results for
 * the Bluetooth-disabled and missing-permission cases. A failure is logged as an error naming the
 * serial and the error, and the error is also passed to AppLogger.logException; a success logs one
 * info line.
 */
package unnamed;

import com.valberex.bluetooth.connection.CmConnectError;
import com.valberex.bluetooth.connection.CmConnectResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class ConnectResultLogger {
   /**
    * One shared instance, returned by every call to getBluetoothDisabledFailure.
    */
   public static final CmConnectResult.Failure bluetoothDisabledFailure = new CmConnectResult.Failure(new CmConnectError.CmBluetoothDisabled());

   public static final void logConnectionResult(CmConnectResult result, String serial, String privateKey) {
      if (result instanceof CmConnectResult.Failure) {
         CmConnectResult.Failure failure = (CmConnectResult.Failure)result;
         CmLogger.error("Connection to the module " + serial + " failed with error: " + failure.getError());
         AppLogger.logException(failure.getError());
      } else {
         // A result that is neither Failure nor Success ends in NoWhenBranchMatchedException
         // instead of being logged.
         if (!(result instanceof CmConnectResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }

         CmLogger.info("Connection to the module " + serial + " successful");
      }
   }

   public static final CmConnectResult.Failure missingPermissionsFailure(List missing) {
      return new CmConnectResult.Failure(new CmConnectError.CmMissingPermissions(missing));
   }

   public static final CmConnectResult.Failure getBluetoothDisabledFailure() {
      return bluetoothDisabledFailure;
   }

   public static final void logConnection(CmConnectResult result, String serial, String privateKey) {
      logConnectionResult(result, serial, privateKey);
   }
}
