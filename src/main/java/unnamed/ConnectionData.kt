/*
 * Serial, private key and optional hardware address; privateKeyAlt returns privateKey unchanged.
 */
package unnamed

data class ConnectionData(val serial: String, val privateKey: String, val hwAddress: String?) {
    val privateKeyAlt: String
        get() = privateKey
}
