package unnamed

class SetDtcTimeUseCase(val writeUseCase: CharacteristicWriteUseCase) {

    suspend fun setDtcTime(): ResponsePacket {
        val timeBytes = HeaderBytes.currentTimeBytes()
        val paddedBytes = RegistryBytes.padRegistryBytes(timeBytes) ?: let {
            return FailureResult("Failed to parse DTC current time: ${ByteFormatter.formatBytes(timeBytes)}")
        }
        val registry = Registry(HeaderBytes.getHeader(), paddedBytes)
        return when (writeUseCase.writeCharacteristic(WriteRequest.dtcTime, registry.items)) {
            WriteOutput.Failure -> FailureResult("Failed to set DTC module time")
            WriteOutput.Success -> {
                CmLogger.info("DTC clock is set successfully")
                SuccessState
            }
        }
    }
}
