/*
 * Suspending identity predicate: it returns the given Boolean unchanged.
 */
package unnamed

internal class FirmwareUpdateCheckPredicate {
    suspend operator fun invoke(value: Boolean): Boolean = value
}
