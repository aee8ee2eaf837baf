/*
 * Reads one DTC batch by first getting the control info, then reading the registry bytes, and
 * checking that the announced byte count matches the bytes read. Only a match is returned, either
 * as an empty-batch result or as the data with the control info's more-data flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DataToCloudBlocksLambda(
    private val dtcUseCase: DataToCloudUseCases,
) {

    suspend operator fun invoke(scope: CoroutineScope): ReadResult {
        val controlInfoResult = dtcUseCase
            .awaitDataToCloudControlInfoUseCase()

        val controlInfo = when (controlInfoResult) {
            DtcInfoFailure -> return DtcBatchReadFailure("Failed to receive DTC control info")
            is ControlInfoSuccess -> controlInfoResult.controlInfo
        }

        val dtcData = dtcUseCase.getDataToCloudBlocksUseCase.readDtcData()

        // A mismatch fails the whole read, and the message includes the raw bytes as hex. For
        // example, a byteCount of 4 with 3 bytes read fails here.
        if (dtcData.size != controlInfo.byteCount) {
            return DtcBatchReadFailure(
                "DTC byte count does not match. " +
                        "Expected: ${controlInfo.byteCount}, actual: ${dtcData.size}, data: ${
                            dtcData.toHexString()
                        }",
            )
        }

        // This is reached only when the counts agree, so an empty array means the control info
        // announced zero bytes. That case yields DtcBatchEmpty instead of a success with no data.
        return if (dtcData.isEmpty()) {
            CmLogger.info("Successfully received DTC batch: empty")
            DtcBatchEmpty
        } else {
            CmLogger.info("Successfully received DTC batch")
            ReadSuccessResult(dtcData, controlInfo.isMoreDataAvailable)
        }
    }
}
