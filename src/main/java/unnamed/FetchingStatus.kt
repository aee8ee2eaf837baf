package unnamed

data object FetchingStatus : FetchStatus {
    override fun toString(): String = "Fetching"
}
