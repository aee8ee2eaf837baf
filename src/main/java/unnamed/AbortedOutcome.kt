/*
 * The aborted DfuOutcome as a single object, printing as Aborted.
 */
package unnamed

data object AbortedOutcome : DfuOutcome {
    override fun toString(): String = "Aborted"
}
