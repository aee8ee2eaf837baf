/*
 * Checks that the connected peripheral's GATT exposes every service and characteristic listed in
 * the grouped command table, stopping at the first gap.
 */
package unnamed

class GattValidator(private val gattRepository: GattHolder) {

    fun validateServices(): GattValidationResult {
        CmLogger.info("Validating peripheral services and characteristics...")
        // Returns on the first missing service or characteristic, so only that one UUID is
        // reported. If the GATT holder returns null, the first group is reported as a missing
        // service.
        GroupedCommands.groups.forEach { (serviceUuid, characteristicUuids) ->
            val service = gattRepository.getGatt()?.getService(serviceUuid.uuid)
            if (service != null) {
                characteristicUuids.forEach { characteristicUuid ->
                    service.getCharacteristic(characteristicUuid.uuid)
                        ?: run {
                            CmLogger.warn("Characteristic ${characteristicUuid}.uuid was not found")
                            return MissingCharacteristics(characteristicUuid.uuid.toString())
                        }
                }
            } else {
                CmLogger.warn("Service ${serviceUuid.uuid} was not found")
                return MissingServices(serviceUuid.uuid.toString())
            }
        }
        CmLogger.info("Peripheral services and characteristics have been validated")
        return Valid
    }
}
