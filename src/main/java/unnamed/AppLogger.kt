/*
 * Routes SDK diagnostics to Firebase Crashlytics and Analytics. Log lines, recorded exceptions and
 * analytics events are sent only while logsEnabled is true. The Crashlytics custom keys set
 * through CrashlyticsKeys are written whatever that flag says. The connection and firmware methods
 * replace the firmware-related keys as a group, so keys from a previous device are cleared when a
 * new connection starts.
 */
package unnamed

import android.util.Log
import com.valberex.bluetooth.CmError
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlin.time.Duration

object AppLogger {

    /**
     * Gates every Crashlytics log line, recorded exception and analytics event in this object, but
     * not the setKeys calls. It defaults to false, so none of those are sent until it is turned
     * on.
     */
    var logsEnabled: Boolean = false

    @JvmStatic
    fun log(priority: Int, message: String) {
        if (logsEnabled) {
            // Maps android.util.Log priority constants to a text prefix. For example,
            // log(Log.WARN, "x") records "WARN: x". Any other value gives an empty name, so the
            // line starts with ": ".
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

    /**
     * Folds the throwable's toString into the message, so no stack trace is recorded. It goes
     * through log, so logsEnabled also applies.
     */
    fun logError(priority: Int, message: String, e: Throwable) = log(priority, "$message: $e")

    @JvmStatic
    fun logException(e: CmError) {
        if (logsEnabled) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun logConnectionDuration(timeElapsed: Duration) {
        if (logsEnabled) {
            // Sends the elapsed connection time as a whole-millisecond long in the value
            // parameter. For example, 1.5 seconds is sent as 1500.
            Firebase.analytics.logEvent("connected") {
                param("value", timeElapsed.inWholeMilliseconds)
            }
        }
    }

    fun logFirmwareInfo(firmwareInfo: FirmwareVersionInfo) {
        CrashlyticsKeys.setKeys(
            FirmwareTypeValue(firmwareInfo.displayVersion),
            StmVersion(firmwareInfo.stmVersion),
            NrfVersionValue(firmwareInfo.nrfVersion),
            NrfBootloaderVersion(firmwareInfo.nrfBootloaderVersion),
            DataToCloudSetting(firmwareInfo.dataToCloudEnabled),
            ExternalVersion1Setting(firmwareInfo.externalVersions.version1),
            ExternalVersion2Setting(firmwareInfo.externalVersions.version2)
        )
    }

    fun logConnectionData(connectionData: ConnectionData) {
        // Called at the start of each connection attempt. It nulls every firmware and update key
        // so that values from a previously connected device do not linger, then records the new
        // serial.
        CrashlyticsKeys.setKeys(
            FirmwareTypeValue(null),
            StmVersion(null),
            NrfVersionValue(null),
            NrfBootloaderVersion(null),
            DataToCloudSetting(null),
            ExternalVersion1Setting(null),
            ExternalVersion2Setting(null),
            FirmwareUpdateTypeValue(null),
            SerialProperty(connectionData.serial)
        )
    }

    fun logApiKey(apiKey: String) {
        CrashlyticsKeys.setKeys(ApiKeyCredential(apiKey))
    }

    fun logUpdateInfo(updateInfo: FirmwareUpdateInfo) {
        CrashlyticsKeys.setKeys(FirmwareUpdateTypeValue(updateInfo.updateType))
    }

    fun logRssiLevel(rssiLevel: Int) {
        // The key is set even when logsEnabled is false; only the analytics event below is gated.
        CrashlyticsKeys.setKeys(RssiLevelValue(rssiLevel))

        if (logsEnabled) {
            Firebase.analytics.logEvent("ble_connected_rssi_level") {
                param("value", rssiLevel.toLong())
            }
        }
    }
}
