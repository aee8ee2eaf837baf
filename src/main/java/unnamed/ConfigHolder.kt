package unnamed

sealed interface ConfigHolder : ConnectionParams {
    override val readInfo: Range
}
