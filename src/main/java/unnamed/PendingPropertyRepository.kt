/*
 * Alias so RegistryCache can also be referenced as PendingPropertyRepository.
 */
package unnamed

typealias PendingPropertyRepository = RegistryCache
