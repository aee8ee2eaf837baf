/*
 * Alias so GattHolder can also be referenced as GattRepository.
 */
package unnamed

typealias GattRepository = GattHolder
