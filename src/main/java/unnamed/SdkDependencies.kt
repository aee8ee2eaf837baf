/*
 * Bundles the services and repositories that firmware update code uses and exposes them through
 * getters. It also centralizes error reporting, which resets the update state. State changes are
 * guarded so that this class never overwrites an update in progress.
 */
package unnamed

import android.content.Context
import android.util.Log

class SdkDependencies(
    private val cmSdkService: FirmwareApi,
    private val gattRepository: GattRepository,
    private val connectionDataRepository: ConnectionDataRepository,
    private val firmwareInfoRepository: FirmwareVersionHolder,
    private val firmwareUpdateRepository: FirmwareUpdateRepository,
    private val context: Context,
    val connectionScopeRepository: ConnectionScopeRepository,
) {
    fun getConnectionDataRepository() = connectionDataRepository

    fun getFirmwareInfoRepository(): FirmwareVersionHolder = firmwareInfoRepository

    /**
     * Writes to logcat and AppLogger. Unlike setFirmwareUpdateState, the reset below applies even
     * while an update is ongoing.
     */
    fun logError(message: String) {
        Log.e("CM_SDK", message)
        AppLogger.log(Log.ERROR, message)
        firmwareUpdateRepository.setFirmwareUpdate(UpToDateStatus) // Reset firmware update state to UpToDate
    }

    fun setFirmwareUpdateState(state: FirmwareUpdateState) {
        // While an OngoingUpdate is stored, any new state passed here is dropped, so within this
        // class only logError can change it.
        if (firmwareUpdateRepository.stateFlow.value !is OngoingUpdate) {
            firmwareUpdateRepository.setFirmwareUpdate(state)
        }
    }

    fun getContext() = context

    /**
     * Builds a new FirmwareUpdateCheck around this object on every call.
     */
    suspend fun checkForUpdatesAndUpdate() = FirmwareUpdateCheck(this).check()

    fun getCmSdkService(): FirmwareApi = cmSdkService

    fun getGattRepository() = gattRepository
}
