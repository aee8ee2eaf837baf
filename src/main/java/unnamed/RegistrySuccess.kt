/*
 * A successful registry load, usable both as a RegistryResult and a LoadRegistryState.
 */
package unnamed

data class RegistrySuccess(val registry: Registry) : RegistryResult, LoadRegistryState
