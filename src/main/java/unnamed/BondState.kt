package unnamed

/**
 * Bond state of a device, from ACTION_BOND_STATE_CHANGED broadcasts.
 */
enum class BondState {
    Bonded,
    Bonding,
    Rejected,
    Removed,
    None,
}
