/*
 * Carries firmware version details; displayVersion is computed once, at construction.
 */
package unnamed

data class FirmwareVersionInfo(
    val firmwareType: Int,
    val firmwareVariant: Int,
    val stmVersion: Int?,
    val nrfVersion: String,
    val nrfBootloaderVersion: Int,
    val dataToCloudEnabled: Boolean,
    val externalVersions: ExternalVersions
) {

    /**
     * Variant 0 omits the suffix: type 5 with variant 0 gives "5", with variant 2 gives "5.2".
     */
    val displayVersion =
        if (firmwareVariant == 0) (firmwareType).toString() else "${firmwareType}.${firmwareVariant}"
}
