/*
 * Singleton DFU library log listener that forwards each firmware update log event to CmLogger,
 * tagging the message with the device address.
 */
package unnamed;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuLogListener;

public final class DfuLogForwarder implements DfuLogListener {
    public static final DfuLogForwarder INSTANCE = new DfuLogForwarder();

    // Maps the DFU library's numeric log levels to logger severities; other levels are dropped
    @Override
    public final void onLogEvent(String deviceAddress, int level, String message) {
        // For address A and message m this builds "Firmware update A: m".
        String prefixed = "Firmware update " + deviceAddress + ": " + message;

        switch (level) {
            // Debug and verbose share the silent log, while info and application both go to the
            // info log.
            case DfuBaseService.LOG_LEVEL_DEBUG, DfuBaseService.LOG_LEVEL_VERBOSE:
                CmLogger.silent(prefixed);
                break;
            case DfuBaseService.LOG_LEVEL_INFO, DfuBaseService.LOG_LEVEL_APPLICATION:
                CmLogger.info(prefixed);
                break;
            case DfuBaseService.LOG_LEVEL_WARNING:
                CmLogger.warn(prefixed);
                break;
            case DfuBaseService.LOG_LEVEL_ERROR:
                CmLogger.error(prefixed);
                break;
            default:
        }
    }
}
