package unnamed

/**
 * Outcome of ensuring the module is bonded.
 */
sealed interface BondingResult {
    /** Bonded (already, or just now). */
    data object BondingAccepted : BondingResult

    /** The device rejected bonding; the connection goes on without it. */
    data object BondingRejected : BondingResult

    /** Bonding could not be done (no device, no permission, or refused); the connection fails. */
    data object BondingFailed : BondingResult
}
