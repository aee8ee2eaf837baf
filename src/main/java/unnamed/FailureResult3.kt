package unnamed

data object FailureResult3 : RegistryResult {
    override fun toString(): String = "Failure"
}
