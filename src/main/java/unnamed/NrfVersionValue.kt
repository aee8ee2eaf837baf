/*
 * Key-value pair that tags any value with the nrf_version key.
 */
package unnamed

data class NrfVersionValue(
    override val value: Any?,
) : KeyValuePair {
    override val key: String = "nrf_version"

    override fun toString(): String = "NrfVersion(value=$value)"
}
