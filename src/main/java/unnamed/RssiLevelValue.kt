/*
 * Key-value pair that tags a nullable Int with the rssi_level key.
 */
package unnamed

data class RssiLevelValue(
    override val value: Int?,
) : KeyValuePair {
    override val key: String = "rssi_level"

    override fun toString(): String = "RssiLevel(value=$value)"
}
