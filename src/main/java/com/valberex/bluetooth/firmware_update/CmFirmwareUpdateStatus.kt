/*
 * Lists the states a firmware update can be in: up to date, available, ongoing, fetching info,
 * module not connected, or module updating a component. Being sealed, it lets a `when` over these
 * states be exhaustive without an else branch.
 */
package com.valberex.bluetooth.firmware_update

sealed interface CmFirmwareUpdateStatus {

    data object UpToDate : CmFirmwareUpdateStatus {
        override fun toString(): String {
            return "UpToDate"
        }
    }

    data class Available(
        val update: CmFirmwareUpdate
    ) : CmFirmwareUpdateStatus

    /**
     * Holds every step along with the one now running, so a step's progress can be placed within
     * the whole sequence.
     */
    data class Ongoing(
        val update: CmFirmwareUpdate,
        val allSteps: List<CmFirmwareUpdateStep>,
        val currentStep: CmFirmwareUpdateStep
    ) : CmFirmwareUpdateStatus

    data object FetchingUpdateInfo : CmFirmwareUpdateStatus {
        override fun toString(): String {
            return "FetchingUpdateInfo"
        }
    }

    data object ModuleNotConnected : CmFirmwareUpdateStatus {
        override fun toString(): String {
            return "ModuleNotConnected"
        }
    }

    data object ModuleUpdatingComponent : CmFirmwareUpdateStatus {
        override fun toString(): String {
            return "ModuleUpdatingComponent"
        }
    }

}
