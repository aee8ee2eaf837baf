/*
 * Singleton PermissionStatus that prints as "Granted" and has a constant hash code.
 */
package unnamed

object GrantedStatus : PermissionStatus {
    override fun toString(): String = "Granted"

    override fun hashCode(): Int = -50314666
}
