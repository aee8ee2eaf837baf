package unnamed

sealed interface StatusHolder : EnumProperty {
    override val readInfo: States
}
