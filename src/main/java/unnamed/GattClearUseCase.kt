/*
 * Clears the GATT scope repository, then closes the held GATT connection.
 */
package unnamed

class GattClearUseCase(
    private val gattScopeRepository: GattScopeRepository,
    private val gattRepository: GattHolder
) {
    fun clear() {
        gattScopeRepository.clear()
        gattRepository.closeConnection()
    }
}
