package unnamed

sealed interface Outcome

data object DfuInterrupted : Outcome
