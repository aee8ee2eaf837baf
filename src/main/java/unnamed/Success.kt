/*
 * Successful ResultState that carries a list of bytes as its data.
 */
package unnamed

data class Success(val data: List<Byte>) : ResultState
