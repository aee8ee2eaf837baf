/*
 * Wraps a list of bytes in an OkHttp request body that has no media type of its own.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal object RequestBodyFactory {
    fun toRequestBody(bytes: List<Byte>): RequestBody {
        return bytes.toByteArray().toRequestBody()
    }
}
