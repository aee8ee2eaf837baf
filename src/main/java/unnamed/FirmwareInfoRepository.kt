/*
 * Alias so FirmwareVersionHolder can also be referenced as FirmwareInfoRepository.
 */
package unnamed

typealias FirmwareInfoRepository = FirmwareVersionHolder
