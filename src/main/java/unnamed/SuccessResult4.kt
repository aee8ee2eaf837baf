/*
 * Success result that carries a list of values, which may contain nulls.
 */
package unnamed

data class SuccessResult4(
    val value: List<Any?>,
) {
    override fun toString(): String = "Success(value=$value)"
}
