/*
 * A suspendable function object that returns the inverse of its Boolean argument.
 */
package unnamed

class NegateBooleanLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean {
        return !value
    }
}
