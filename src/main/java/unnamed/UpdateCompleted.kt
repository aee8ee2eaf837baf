/*
 * An UpdateState variant that carries the external versions and compares by value.
 */
package unnamed

data class UpdateCompleted(override val externalVersions: ExternalVersions) : UpdateState
