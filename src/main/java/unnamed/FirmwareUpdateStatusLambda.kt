package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class FirmwareUpdateStatusLambda(
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<FetchStatus, CmConnectionState, Continuation<Any?>, Any?> {
    lateinit var firmwareStatusInput: FetchStatus
    lateinit var connectionState: CmConnectionState

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val status = firmwareStatusInput
        val connectionState = connectionState
        return if (connectionState is CmConnectionState.Connected || connectionState is CmConnectionState.Connecting.FirmwareUpdateOngoing) {
            FirmwareUpdateStatusMapper.toFirmwareUpdateStatus(status)
        } else {
            CmFirmwareUpdateStatus.ModuleNotConnected
        }
    }

    override fun invoke(p1: FetchStatus, p2: CmConnectionState, p3: Continuation<Any?>): Any? {
        val lambda = FirmwareUpdateStatusLambda(p3)
        lambda.firmwareStatusInput = p1
        lambda.connectionState = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
