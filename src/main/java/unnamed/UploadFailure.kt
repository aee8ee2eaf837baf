package unnamed

data class UploadFailure(
    val errorCode: Int,
    val errorType: Int,
    val errorMessage: String?,
) : UploadResult {
    data object CommandFailed : UploadResult

    data object NetworkFailed : UploadResult
}
