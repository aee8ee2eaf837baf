/*
 * Alias so PropertyStore can also be referenced as PropertyInfoRepository.
 */
package unnamed

typealias PropertyInfoRepository = PropertyStore
