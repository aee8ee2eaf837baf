/*
 * The authenticated AuthState as one object, printing as Authenticated.
 */
package unnamed

object AuthenticatedState : AuthState {
    override fun toString(): String = "Authenticated"

    override fun hashCode(): Int = -1603847021
}
