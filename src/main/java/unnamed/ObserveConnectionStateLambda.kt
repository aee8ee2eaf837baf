package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * Collects the connection events of the bluetooth adapter, skipping
 * consecutive duplicates, and hands each of them to [parent].
 */
internal class ObserveConnectionStateLambda(
    private val parent: BluetoothSetup
) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val bleFlow =
            callbackFlow<Boolean> {
                BluetoothStateFlowProducer(parent)(this)
            }
                .onStart {
                    with(EnabledStateCollector(parent)) { invoke() }
                }
                .distinctUntilChanged()

        bleFlow.collect(BluetoothStateCollector(parent, coroutineScope))
    }
}
