/*
 * Singleton ResultState that prints as "Failure" and has a constant hash code.
 */
package unnamed

object FailureState : ResultState {
    override fun toString(): String = "Failure"

    override fun hashCode(): Int = -471002498
}
