/*
 * Writes a byte list to a GATT characteristic through whichever Android write API the running SDK
 * level offers, logging the bytes before and after starting the write, and folds the boolean and
 * int results of the two APIs into one boolean.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CharacteristicWriter {

    /**
     * Returns true only if the platform accepted the write request; completion of the write
     * arrives later through the GATT callback, not through this return value.
     */
    public static final boolean writeWithSdkCheck(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, List bytes) {
        CmLogger.silent("RAW: Writing value [" + ByteFormatter.format(bytes) + "]");
        boolean result;
        int writeResult;
        // Android 13 (API 33) replaced the deprecated setValue/writeCharacteristic pair
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The list must hold Byte values to convert; the value is set on the characteristic
            // object itself before the write reads it.
            characteristic.setValue(CollectionsKt.toByteArray(bytes));
            result = gatt.writeCharacteristic(characteristic);
            CmLogger.silent("RAW: Start writing value [" + ByteFormatter.format(bytes) + "] deprecated result: " + result);
        } else {
            writeResult = gatt.writeCharacteristic(characteristic, CollectionsKt.toByteArray(bytes), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            CmLogger.silent("RAW: Start writing value [" + ByteFormatter.format(bytes) + "] result: " + writeResult);
            // The int status is reduced to a boolean, so callers cannot tell one failure code from
            // another.
            result = writeResult == BluetoothStatusCodes.SUCCESS;
        }

        return result;
    }

    /**
     * Delegates with the same arguments and returns the same result.
     */
    public static final boolean write(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, List bytes) {
        return writeWithSdkCheck(gatt, characteristic, bytes);
    }
}
