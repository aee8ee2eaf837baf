/*
 * Suspending wrapper that delegates to performFirmwareUpdate and returns its result.
 */
package unnamed

internal class SuspendRunLambda(private val owner: UpdateFirmwareUseCase) {
    suspend operator fun invoke(): Any? = owner.performFirmwareUpdate()
}
