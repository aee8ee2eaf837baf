/*
 * Boolean setting stored under the key is_data_to_cloud_enabled, which may be null.
 */
package unnamed

data class DataToCloudSetting(
    override val value: Boolean?,
) : KeyValuePair {
    override val key: String
        get() = "is_data_to_cloud_enabled"

    override fun toString(): String = "DataToCloud(value=$value)"
}
