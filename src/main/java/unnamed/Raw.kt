package unnamed

internal data class Raw(
    override val registryId: List<UByte>,
    val bytePositions: IntRange,
) : ItemsProvider
