/*
 * An UpdateState variant that holds only the external versions, with value equality.
 */
package unnamed

data class NoUpdate(override val externalVersions: ExternalVersions) : UpdateState
