package unnamed

data object ReadStateDone : LoadRegistryState {
    override fun toString(): String = "Interrupted"
}
