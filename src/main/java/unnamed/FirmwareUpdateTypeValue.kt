/*
 * Key-value pair under key fw_update_type holding a nullable FirmwareUpdateType value.
 */
package unnamed

data class FirmwareUpdateTypeValue(override val value: FirmwareUpdateType?) : KeyValuePair {
    override val key: String
        get() = "fw_update_type"

    override fun toString(): String = "FirmwareUpdateType(value=$value)"
}
