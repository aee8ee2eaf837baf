package unnamed

data class Success(val data: List<String>) : ResultState
