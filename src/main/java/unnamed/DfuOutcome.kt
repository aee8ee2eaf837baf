/*
 * Sealed DFU outcome type, with DfuInterrupted as a singleton data-object case.
 */
package unnamed

sealed interface DfuOutcome

data object DfuInterrupted : DfuOutcome
