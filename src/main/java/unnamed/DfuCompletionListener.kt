/*
 * Bridges the DFU library's listener callbacks to a suspended coroutine waiting for a DfuOutcome.
 * Completion, error and abort each unregister the shared DfuLogForwarder log listener and this
 * progress listener, then resume the continuation with SuccessOutcome, DfuError or AbortedOutcome.
 * Until then, progress percentages go to progressCallback. Registration happens outside this
 * class; these handlers only undo it.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

internal class DfuCompletionListener(
    private val context: Context,
    private val continuation: CancellableContinuation<DfuOutcome>,
    private val progressCallback: (Int) -> Unit
): DfuProgressListenerAdapter() {
    override fun onDfuCompleted(deviceAddress: String) {
        DfuServiceListenerHelper.unregisterLogListener(context, DfuLogForwarder.INSTANCE)
        DfuServiceListenerHelper.unregisterProgressListener(context, this)
        // A CancellableContinuation cannot be resumed twice, so only one terminal callback per
        // listener instance may reach its resume call.
        continuation.resume(SuccessOutcome)
    }

    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
        CmLogger.warn("onError: $deviceAddress, error: $error, errorType: $errorType, message: $message")
        DfuServiceListenerHelper.unregisterLogListener(context, DfuLogForwarder.INSTANCE)
        DfuServiceListenerHelper.unregisterProgressListener(context, this)
        continuation.resume(DfuError(error, errorType, message))
    }

    override fun onDfuAborted(deviceAddress: String) {
        CmLogger.warn("onDfuAborted: $deviceAddress")
        DfuServiceListenerHelper.unregisterLogListener(context, DfuLogForwarder.INSTANCE)
        DfuServiceListenerHelper.unregisterProgressListener(context, this)
        continuation.resume(AbortedOutcome)
    }


    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
    ) {
        // Only the percentage is forwarded; speed, average speed and part counts are dropped.
        progressCallback(percent)
    }
}
