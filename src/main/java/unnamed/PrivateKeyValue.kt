/*
 * Key-value pair that tags any value with the private_key key.
 */
package unnamed

data class PrivateKeyValue(
    override val value: Any?,
) : KeyValuePair {
    override val key: String = "private_key"

    override fun toString(): String = "PrivateKey(value=$value)"
}
