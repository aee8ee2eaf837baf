package unnamed

import android.util.Log
import com.valberex.bluetooth.CmError
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlin.time.Duration

object AppLogger {

    var enabled: Boolean = false

    fun log(priority: Int, message: String) {
        if (enabled) {
            val priorityName = when (priority) {
                Log.DEBUG -> "DEBUG"
                Log.ERROR -> "ERROR"
                Log.INFO -> "INFO"
                Log.VERBOSE -> "VERBOSE"
                Log.WARN -> "WARN"
                else -> ""
            }
            Firebase.crashlytics.log("$priorityName: $message")
        }
    }

    fun logException(e: CmError) {
        if (enabled) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun logConnectionDuration(timeElapsed: Duration) {
        if (enabled) {
            Firebase.analytics.logEvent("connected") {
                param("value", timeElapsed.inWholeMilliseconds)
            }
        }
    }

    fun logFirmwareInfo(firmwareInfo: FirmwareVersionInfo) {
        CrashlyticsKeys.setKeys(
            FirmwareTypeValue(firmwareInfo.displayVersion),
            StmVersionValue(firmwareInfo.stmVersion),
            NrfVersionValue(firmwareInfo.nrfVersion),
            NrfBootloaderVersionValue(firmwareInfo.nrfBootloaderVersion),
            DataToCloudEnabledValue(firmwareInfo.dataToCloudEnabled),
            ExternalStmVersionValue(firmwareInfo.externalVersions.external1),
            ExternalNrfVersionValue(firmwareInfo.externalVersions.external2)
        )
    }

    fun logConnectionData(connectionData: ConnectionData) {
        CrashlyticsKeys.setKeys(
            FirmwareTypeValue(null),
            StmVersionValue(null),
            NrfVersionValue(null),
            NrfBootloaderVersionValue(null),
            DataToCloudEnabledValue(null),
            ExternalStmVersionValue(null),
            ExternalNrfVersionValue(null),
            FirmwareUpdateTypeValue(null),
            SerialProperty(connectionData.serial)
        )
    }

    fun logApiKey(apiKey: String) {
        CrashlyticsKeys.setKeys(ApiKeyCredential(apiKey))
    }

    fun logUpdateInfo(updateInfo: DeviceDescriptor) {
        CrashlyticsKeys.setKeys(FirmwareUpdateTypeValue(updateInfo.connection))
    }

    fun logRssiLevel(rssiLevel: Int) {
        CrashlyticsKeys.setKeys(RssiLevelValue(rssiLevel))

        if (enabled) {
            Firebase.analytics.logEvent("ble_connected_rssi_level") {
                param("value", rssiLevel.toLong())
            }
        }
    }
}
