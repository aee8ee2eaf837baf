package unnamed

sealed interface PayloadHolder : PropertyDefinition {
    override val writeInfo: RawDefinition?
}
