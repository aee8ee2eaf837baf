/*
 * Holds an id and a body; frame is their concatenation, printed as hex.
 */
package unnamed

import kotlin.text.toHexString

data class Registry(
    val id: List<Byte>,
    val body: List<Byte>,
) {
    val frame = id + body

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = frame.toByteArray().toHexString()
}
