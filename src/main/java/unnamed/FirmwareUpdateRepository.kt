/*
 * Alias so FirmwareUpdateStore can also be referenced as FirmwareUpdateRepository.
 */
package unnamed

typealias FirmwareUpdateRepository = FirmwareUpdateStore
