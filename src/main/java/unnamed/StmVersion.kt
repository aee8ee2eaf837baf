/*
 * Wraps a value of any type under the fixed key "stm_version" as a KeyValuePair.
 */
package unnamed

internal data class StmVersion(override val value: Any?) : KeyValuePair {
    override val key: String
        get() = "stm_version"
}
