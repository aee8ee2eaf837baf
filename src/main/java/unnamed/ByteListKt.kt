/*
 * Decodes a byte list as UTF-8 text, logging and returning null if the conversion throws.
 */
package unnamed

import kotlin.text.Charsets

fun List<Byte>.bytesToString(): String? {
    return try {
        this.toByteArray().toString(Charsets.UTF_8)
    } catch (e: Exception) {
        CmLogger.error("Failed to convert byte list $this to int")
        null
    }
}
