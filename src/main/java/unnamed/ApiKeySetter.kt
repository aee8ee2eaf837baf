/*
 * Stores the given API key in the repository, logging before and after.
 */
package unnamed

class ApiKeySetter(
    private val apiKeyRepository: ApiKeyRepository,
) {
    fun setApiKey(apiKey: String) {
        CmLogger.info("Setting api key")
        apiKeyRepository.setApiKey(apiKey)
        AppLogger.logApiKey(apiKey)
    }
}
