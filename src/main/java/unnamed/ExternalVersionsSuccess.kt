/*
 * Success case of ExternalVersionsResult, carrying the ExternalVersions that were obtained.
 */
package unnamed

data class ExternalVersionsSuccess(
    val externalVersions: ExternalVersions,
) : ExternalVersionsResult
