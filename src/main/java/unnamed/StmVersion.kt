/*
 * Wraps a value of any type under the fixed key "stm_version" as a KeyedValue.
 */
package unnamed

internal data class StmVersion(override val value: Any?) : KeyedValue {
    override val key: String
        get() = "stm_version"
}
