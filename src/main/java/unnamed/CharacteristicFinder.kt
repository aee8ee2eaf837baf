/*
 * Looks up a GATT characteristic for registry data. It goes from the held BluetoothGatt to the
 * service named by the data's type, then to the characteristic named by the data's uuid. Each step
 * that finds nothing logs an error naming the characteristic and yields null. A null result
 * therefore covers a missing gatt, a missing service or a missing characteristic.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic

internal class CharacteristicFinder(
    private val gattRepository: GattHolder
) {
    fun findCharacteristic(serviceCharacteristic: RegistryData): BluetoothGattCharacteristic? {
        return gattRepository.getGatt().let {
            if (it == null) {
                CmLogger.error(
                    "Failed to get service characteristic ${serviceCharacteristic.uuid}: " +
                        "BluetoothGatt is null"
                )
                null
            } else {
                // The service UUID comes from the registry data's type, while the characteristic
                // UUID comes from the data itself.
                val service = it.getService(serviceCharacteristic.type.uuid)
                if (service == null) {
                    CmLogger.error(
                        "Failed to get service characteristic ${serviceCharacteristic.uuid}: " +
                            "BluetoothGattService ${serviceCharacteristic.type.uuid} is null"
                    )
                    null
                } else {
                    val characteristic = service.getCharacteristic(serviceCharacteristic.uuid)
                    if (characteristic == null) {
                        CmLogger.error(
                            "Failed to get service characteristic ${serviceCharacteristic.uuid}: " +
                                "characteristic is null"
                        )
                    }
                    // The characteristic is returned even when it is null, after the error has
                    // been logged.
                    characteristic
                }
            }
        }
    }
}
