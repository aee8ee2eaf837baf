/*
 * Data holder for a connected module's serial and firmware details; toString labels it ModuleInfo
 * instead of the class name.
 */
package unnamed

internal data class ConnectedModuleInfo(
    val serial: String,
    val combinedFirmwareType: String,
    val stmVersion: Int?,
    val nrfVersion: String
) {

    override fun toString(): String =
        "ModuleInfo(serial=$serial, combinedFirmwareType=$combinedFirmwareType, " +
            "stmVersion=$stmVersion, nrfVersion=$nrfVersion)"
}
