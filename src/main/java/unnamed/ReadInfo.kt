package unnamed

/**
 * Where a property is read from: the registry id and the bytes of it that hold the value.
 */
interface ReadInfo {
    val registryId: List<Byte>

    val items: List<Any>
        get() = registryId
}
