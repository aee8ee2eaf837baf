/*
 * Auth failure singleton that prints as Unauthenticated and has a fixed hash code.
 */
package unnamed

object UnauthenticatedState : AuthFailure {
    override fun toString(): String = "Unauthenticated"

    override fun hashCode(): Int = -1829050982
}
