package unnamed

public data class RegistrySuccess2(public val registry: Registry) : RegistryResult {
    override fun toString(): String = "Success(registry=$registry)"
}
