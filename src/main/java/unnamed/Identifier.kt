package unnamed

import java.util.UUID

abstract class Identifier(
    string: String,
) {

    val uuid: UUID = UUID.fromString(string)
}
