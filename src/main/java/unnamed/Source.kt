package unnamed

/**
 * A firmware update found by the update check, downloaded from [url].
 */
sealed interface Source : FirmwareUpdateInfo {
    val url: String

    override val address: String
        get() = url
}
