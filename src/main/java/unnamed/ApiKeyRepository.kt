/*
 * Holds one API key in a mutable field, replaced through a setter.
 */
package unnamed

class ApiKeyRepository {
    @JvmField
    var apiKey = ""

    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }
}
