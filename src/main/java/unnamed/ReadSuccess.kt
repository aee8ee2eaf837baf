package unnamed

internal data class ReadSuccess(val value: List<Byte>) : Marker2 {

    override fun toString(): String = "Success(value=$value)"
}
