/*
 * Registry fetch failure that prints as "Failure" instead of its generated name.
 */
package unnamed

data object RegistryFailure : RegistryResult {
    override fun toString(): String = "Failure"
}
