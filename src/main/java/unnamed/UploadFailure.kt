package unnamed

data class UploadFailure(
    val errorCode: Int,
    val errorType: Int,
    val errorMessage: String?,
) : UploadResult
