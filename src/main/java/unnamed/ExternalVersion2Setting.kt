/*
 * Setting of any value type stored under the key external_version_2.
 */
package unnamed

data class ExternalVersion2Setting(
    override val value: Any?,
) : KeyValuePair {
    override val key: String
        get() = "external_version_2"

    override fun toString(): String = "ExternalVersion2(value=$value)"
}
