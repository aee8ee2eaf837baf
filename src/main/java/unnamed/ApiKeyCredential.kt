/*
 * Wraps any value, null included, as a key-value pair whose key is always "api_key".
 */
package unnamed

data class ApiKeyCredential(override val value: Any?) : KeyValuePair {
    override val key: String
        get() = "api_key"

    override fun toString() = "ApiKey(value=$value)"
}
