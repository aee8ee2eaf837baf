package unnamed

sealed interface ConnectionParams : PropertyDefinition {
    val unitIdentifier: String

    override val writeInfo: RangeDefinition?
}
