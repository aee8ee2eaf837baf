/*
 * Setting of any value type stored under the key external_version_1.
 */
package unnamed

data class ExternalVersion1Setting(
    override val value: Any?,
) : KeyValuePair {
    override val key: String
        get() = "external_version_1"

    override fun toString(): String = "ExternalVersion1(value=$value)"
}
