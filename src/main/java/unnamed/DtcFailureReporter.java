/*
 * Logs a data-to-cloud failure message and also records it as a CmDataToCloudError exception
 * through AppLogger.
 */
package unnamed;

import com.valberex.bluetooth.CmDataToCloudError;

public abstract class DtcFailureReporter {

    public static final void reportFailure(String errorMessage) {
        CmLogger.error("DTC failed: " + errorMessage);
        AppLogger.logException(new CmDataToCloudError(errorMessage));
    }
}
