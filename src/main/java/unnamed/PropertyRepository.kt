/*
 * Alias so IdentifierStore can also be referenced as PropertyRepository.
 */
package unnamed

typealias PropertyRepository = IdentifierStore
