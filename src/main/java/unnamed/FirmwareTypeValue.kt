/*
 * Key-value pair under key firmware_type whose value may be anything, including null.
 */
package unnamed

data class FirmwareTypeValue(override val value: Any?) : KeyValuePair {
    override val key: String
        get() = "firmware_type"

    override fun toString(): String = "FirmwareType(value=$value)"
}
