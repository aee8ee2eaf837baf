/*
 * Starts a GATT characteristic read after silently logging the characteristic's UUID; the returned
 * boolean reports whether BluetoothGatt accepted the read request, not the value read.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public abstract class GattCharacteristicReader {
   public static final boolean readCharacteristicRaw(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      CmLogger.silent("RAW: Reading service characteristic [" + characteristic.getUuid() + "]");
      return gatt.readCharacteristic(characteristic);
   }

   public static final boolean readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      return readCharacteristicRaw(gatt, characteristic);
   }
}
