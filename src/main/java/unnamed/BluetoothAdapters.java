/*
 * Reports whether Bluetooth is on for a given adapter, treating a null adapter as disabled instead
 * of failing.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public abstract class BluetoothAdapters {
   public static final boolean isBluetoothEnabled(BluetoothAdapter adapter) {
      boolean enabled;
      if (adapter != null) {
         enabled = adapter.isEnabled();
      } else {
         enabled = false;
      }

      return enabled;
   }
}
