/*
 * Sealed outcome of a permission check; GrantedStatus is one implementation.
 */
package unnamed

sealed interface PermissionStatus
