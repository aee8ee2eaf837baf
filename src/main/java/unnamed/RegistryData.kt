/*
 * Base class for registry entries; it parses the UUID string at construction, which throws if the
 * string is malformed.
 */
package unnamed

import java.util.UUID

abstract class RegistryData(
    uuidString: String,
    val type: Identifier,
) {
    val uuid: UUID = UUID.fromString(uuidString)
}
