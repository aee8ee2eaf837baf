/*
 * Singleton AuthFailure that prints as "Failure" and has a constant hash code.
 */
package unnamed

object FailedAuthState : AuthFailure {
    override fun toString(): String = "Failure"

    override fun hashCode(): Int = -1995713298
}
