package unnamed

/**
 * Matches a Bluetooth status event that says Bluetooth is off.
 */
internal class StatePredicate : suspend (Boolean) -> Boolean {
    override suspend fun invoke(enabled: Boolean): Boolean = !enabled
}
