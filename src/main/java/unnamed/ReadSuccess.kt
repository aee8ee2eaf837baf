/*
 * Successful characteristic read carrying the bytes read, printed with a short Success label.
 */
package unnamed

internal data class ReadSuccess(val value: List<Byte>) : CharacteristicReadResult {

    override fun toString(): String = "Success(value=$value)"
}
