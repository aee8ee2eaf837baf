package unnamed

sealed interface Named : DeviceDescriptor {
    val name: String
}
