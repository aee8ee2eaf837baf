/*
 * Takes the Bluetooth device from an intent's device extra and returns its hardware address, or
 * null when the intent carries no device extra.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

public abstract class BluetoothIntents {
   public static final String getDeviceAddress(Intent intent) {
      BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
      return device != null ? device.getAddress() : null;
   }
}
