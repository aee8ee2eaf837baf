/*
 * Names the phases of an ongoing update (fetching, initiating, uploading), each carrying an
 * integer progress value declared once on the interface.
 */
package com.valberex.bluetooth.firmware_update

sealed interface CmFirmwareUpdateStep {

    val progress: Int

    data class Fetching(
        override val progress: Int
    ) : CmFirmwareUpdateStep

    data class Initiating(
        override val progress: Int
    ) : CmFirmwareUpdateStep

    data class Uploading(
        override val progress: Int
    ) : CmFirmwareUpdateStep

}
