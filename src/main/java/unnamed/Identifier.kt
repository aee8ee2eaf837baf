package unnamed

import java.util.UUID

abstract class Identifier(
    string: String,
) {

    val uuid: UUID = UUID.fromString(string)

    /** Registry service: registries, their change notifications, and authentication. */
    object Registry : Identifier("a7c31000-5b1e-4e3a-9c61-0f2d8e4b7a10")

    /** Device information service: nRF version. */
    object DeviceInfo : Identifier("a7c33000-5b1e-4e3a-9c61-0f2d8e4b7a10")
}
