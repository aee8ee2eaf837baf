package unnamed

class ApiKeySetter(
    private val apiKeyRepository: ApiKeyRepository,
) {
    fun setApiKey(apiKey: String) {
        Logger.info("Setting api key")
        apiKeyRepository.setApiKey(apiKey)
        ErrorReporter.logApiKey(apiKey)
    }
}
