/*
 * Registry load failure that prints as "Failure" instead of its generated name.
 */
package unnamed

data object ReadStateFailed : LoadRegistryState {
    override fun toString(): String = "Failure"
}
