/*
 * Retrofit interface for the module backend, covering config fetches, update requests, raw data
 * uploads and file downloads. All calls except downloads are keyed by module ID in the path;
 * downloads take an absolute URL.
 */
package unnamed

import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FirmwareApi {

    /**
     * Retrofit leaves out null query values, so any version or type passed as null is simply not
     * sent. Note that nrfVersion travels as bleVersion.
     */
    @GET("module/{moduleId}/config")
    suspend fun fetchConfig(
        @Path("moduleId") moduleId: String,
        @Query("stmVersion") stmVersion: Int?,
        @Query("bleVersion") nrfVersion: String?,
        @Query("type") combinedFirmwareType: String?,
    ): ConfigDto

    @POST("module/{moduleId}/update")
    suspend fun requestUpdate(
        @Path("moduleId") moduleId: String,
        @Body body: FirmwareUpdateRequestDto,
    ): FirmwareUpdateResponseDto

    /**
     * The bytes are sent as octet-stream, and the Response wrapper hands back the HTTP status
     * instead of throwing on non-2xx codes.
     */
    @POST("module/{moduleId}/data")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadData(
        @Path("moduleId") moduleId: String,
        @Body body: RequestBody,
    ): Response<Unit>

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
