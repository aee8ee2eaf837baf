/*
 * Suspends until the owner's Bluetooth status events first emit false, then returns.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class FirstMatchingLambda(
    private val owner: UpdateFirmwareUseCase,
) {
    suspend operator fun invoke() {
        owner.bluetoothStatusRepository.events.first { !it }
    }
}
