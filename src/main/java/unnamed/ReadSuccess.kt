package unnamed

internal data class ReadSuccess(val value: List<Byte>) : ReadState {

    override fun toString(): String = "Success(value=$value)"
}
