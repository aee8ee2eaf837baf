/*
 * A serializable record pairing a string identifier with a Long value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PropertyStateEntity(
    val identifier: String,
    val value: Long,
)
