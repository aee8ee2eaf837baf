/*
 * Writes the current time to the DTC module. The time bytes are padded by RegistryBytes, framed
 * with the fixed header and sent through writeUseCase. A padding failure or a deferred write
 * returns Failure, and only an applied write logs and returns success.
 */
package unnamed

internal class SetDtcTimeUseCase(val writeUseCase: CharacteristicWriteUseCase) {

    suspend fun setDtcTime(): SetDtcTimeResult {
        val timeBytes = HeaderBytes.currentTimeBytes()
        val paddedBytes = RegistryBytes.padRegistryBytes(timeBytes) ?: let {
            return Failure("Failed to parse DTC current time: ${ByteFormatter.format(timeBytes)}")
        }
        val registry = Registry(HeaderBytes.header, paddedBytes)
        return when (writeUseCase.writeCharacteristic(WriteRequest, registry.frame)) {
            is WriteDeferredOutcome -> Failure("Failed to set DTC module time")
            is WriteAppliedOutcome -> {
                CmLogger.info("DTC clock is set successfully")
                SuccessState.INSTANCE
            }
        }
    }
}
