package unnamed

sealed interface DeviceDescriptor {

    val address: String

    val connection: Connection
}
