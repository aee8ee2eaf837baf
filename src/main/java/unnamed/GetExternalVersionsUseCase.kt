/*
 * Reads the external version registry, turns it into up to two version numbers, saves each to
 * CrashlyticsKeys and returns them. The result of loadRegistry decides the branch, and
 * only a RegistrySuccess reaches the calculators. Every message goes both to Logcat under CM_SDK
 * and to AppLogger.
 */
package unnamed

import android.util.Log

internal class GetExternalVersionsUseCase(
    private val requestRegistryUseCase: RegistryLoader,
    private val getExternalVersion1UseCase: RegistryValueReader,
    private val getExternalVersion2UseCase: CalculateLongValueHolder,
) {

    suspend fun fetchExternalVersions(): ExternalVersionsResult {
        val startMessage = "Getting external versions..."
        Log.println(Log.INFO, "CM_SDK", startMessage)
        AppLogger.log(Log.INFO, startMessage)

        val externalVersionRegistries = ExternalVersionsRegistryId.bytes
        val result = requestRegistryUseCase.loadRegistry(externalVersionRegistries)

        when (result) {
            // RegistryInterrupted is treated as a failure: it returns FailureVerdict without touching
            // the saved settings.
            RegistryInterrupted -> {
                val failureMessage = "Failed to get external versions"
                Log.println(Log.WARN, "CM_SDK", failureMessage)
                AppLogger.log(Log.WARN, failureMessage)
                return FailureVerdict.INSTANCE
            }

            // ReadStateFailed counts as success with both versions null, and leaves the saved
            // settings unchanged.
            ReadStateFailed -> {
                val unavailableMessage = "External versions are not available"
                Log.println(Log.INFO, "CM_SDK", unavailableMessage)
                AppLogger.log(Log.INFO, unavailableMessage)
                return ExternalVersionsSuccess(ExternalVersions(null, null))
            }

            is RegistrySuccess -> {
                val buffer = result.registry.body

                val externalVersion1 =
                    getExternalVersion1UseCase.calculateLongValueFromRegistryUseCase(
                        buffer,
                        ExternalVersion1Operations.operations
                    ).toInt()

                // A version of 0 means the version is not set
                val externalVersion1Nullable: Int? =
                    if (externalVersion1 != 0) externalVersion1 else null
                val externalVersionSetting1 =
                    ExternalVersion1Setting(value = externalVersion1Nullable)
                // The first version is saved before the second is calculated. If the second
                // calculation throws, the first stays stored.
                CrashlyticsKeys.setKeys(externalVersionSetting1)

                val externalVersion2 =
                    getExternalVersion2UseCase.calculateLongValueFromRegistryUseCase(
                        buffer,
                        ExternalVersion2Operations.operations
                    ).toInt()

                // Same rule as the first version: a result of 0 stores and returns null, while 3
                // stays 3.
                val externalVersion2Nullable: Int? =
                    if (externalVersion2 != 0) externalVersion2 else null
                val externalVersionSetting2 =
                    ExternalVersion2Setting(value = externalVersion2Nullable)
                CrashlyticsKeys.setKeys(externalVersionSetting2)

                // The returned pair matches the two values just saved.
                return ExternalVersionsSuccess(
                    ExternalVersions(externalVersion1Nullable, externalVersion2Nullable)
                )
            }
        }
    }
}
