/*
 * Registry load that was cut short; it prints as "Interrupted" instead of its generated name.
 */
package unnamed

data object RegistryInterrupted : LoadRegistryState {
    override fun toString(): String = "Interrupted"
}
