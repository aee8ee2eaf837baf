/*
 * Converts between hex strings and bytes, logging through CmLogger and returning null on bad input.
 * The opt-in is needed because these stdlib hex functions are experimental. hexToList turns any
 * exception into null, while hexToByte catches only IllegalArgumentException.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import kotlin.text.hexToByte
import kotlin.text.hexToByteArray
import kotlin.text.toHexString

fun hexToList(string: String): List<Byte>? {
    return try {
        string.hexToByteArray().toList()
    } catch (e: Exception) {
        CmLogger.error("Invalid hex string [$string]: ${e.message}")
        null
    }
}

fun List<Byte>.toHexString(): String {
    return this.toByteArray().toHexString()
}

fun hexToByte(string: String): Byte? {
    return try {
        string.hexToByte()
    } catch (exception: IllegalArgumentException) {
        CmLogger.error("String \"$string\" is not a valid byte: ${exception.message}")
        null
    }
}
