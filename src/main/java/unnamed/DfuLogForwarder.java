package unnamed;

import no.nordicsemi.android.dfu.DfuLogListener;

public final class DfuLogForwarder implements DfuLogListener {
    public static final DfuLogForwarder INSTANCE = new DfuLogForwarder();

    // Maps the DFU library's numeric log levels to logger severities; other levels are dropped
    @Override
    public final void onLogEvent(String deviceAddress, int level, String message) {
        String prefixed = "Firmware update " + deviceAddress + ": " + message;

        switch (level) {
            case 0, 1:
                CmLogger.silent(prefixed);
                break;
            case 5, 10:
                CmLogger.info(prefixed);
                break;
            case 15:
                CmLogger.warn(prefixed);
                break;
            case 20:
                CmLogger.error(prefixed);
                break;
            default:
        }
    }
}
