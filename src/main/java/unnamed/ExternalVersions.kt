package unnamed

/**
 * Holds two optional external version numbers; a null means that version is absent.
 */
data class ExternalVersions(
    val version1: Int?,
    val version2: Int?
)
