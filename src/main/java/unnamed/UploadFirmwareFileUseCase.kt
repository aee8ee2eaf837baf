/*
 * Uploads a firmware zip to the connected module with the Nordic DFU library and suspends until a
 * DfuCompletionListener resumes with a DfuOutcome. Progress is reported as UploadingProgress,
 * starting at 0 and then through the listener's callback. If there is no connected device, the
 * coroutine resumes with DfuInterrupted at once. Cancelling the caller sends the DFU abort
 * broadcast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.valberex.bluetooth.internal.usecase.firmware_update.DfuService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

internal class UploadFirmwareFileUseCase(
    private val context: Context,
    private val gattRepository: GattHolder,
    private val setFirmwareUpdateStepUseCase: FirmwareUpdateProgressSetter,
    private val abortFirmwareUpdateUploadUseCase: ContextHolder2,
) {
    suspend operator fun invoke(zipPath: String) =
        suspendCancellableCoroutine<DfuOutcome> { continuation ->
            setFirmwareUpdateStepUseCase(UploadingProgress(0))

            val device = gattRepository.getConnectionInfo()
            // The continuation is resumed before returning, so DFU is never started and no
            // listener is registered.
            if (device == null) {
                val errorMessage = "Firmware update failed: can't retrieve connected device"
                Log.println(Log.ERROR, "CM_SDK", errorMessage)
                AppLogger.log(Log.ERROR, errorMessage)
                continuation.resume(DfuInterrupted)
                return@suspendCancellableCoroutine
            }

            // If the device reports no name, the context's default module name is used instead.
            val starter = DfuServiceInitiator(device.address)
                .setDeviceName(device.name ?: context.getDefaultModuleName())
                .setZip(zipPath)
                .setPacketsReceiptNotificationsEnabled(true)

            val progressCallback = { progress: Int -> setFirmwareUpdateStepUseCase(UploadingProgress(progress)) }

            // The listener holds the continuation and resumes it with the final outcome. Both
            // listeners are registered before start is called.
            val progressListener = DfuCompletionListener(context, continuation, progressCallback)
            DfuServiceListenerHelper.registerLogListener(context, DfuLogForwarder.INSTANCE)
            DfuServiceListenerHelper.registerProgressListener(context, progressListener)

            continuation.invokeOnCancellation {
                // Cancelling aborts the running upload by sending the DFU abort broadcast
                val intent =
                    Intent("no.nordicsemi.android.dfu.broadcast.BROADCAST_ACTION").also {
                        it.putExtra(
                            "no.nordicsemi.android.dfu.extra.EXTRA_ACTION",
                            DfuBaseService.ACTION_ABORT,
                        )
                    }
                abortFirmwareUpdateUploadUseCase.context.sendBroadcast(
                    intent,
                )
            }
            // start returns at once; the coroutine stays suspended until the listener resumes it
            // or the caller cancels.
            starter.start(context, DfuService::class.java)
        }
}
