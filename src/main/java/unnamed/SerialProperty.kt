/*
 * Key-value pair whose key is always "serial", holding the given value.
 */
package unnamed

public data class SerialProperty<T>(public override val value: T) : KeyValuePair {
    override val key: String get() = "serial"

    override fun toString(): String = "Serial(value=$value)"
}
