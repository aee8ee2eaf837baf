package unnamed

data object UpToDateStatus : FetchStatus {
    override fun toString(): String = "UpToDate"
}
