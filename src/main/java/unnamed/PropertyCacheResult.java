/*
 * Declares no members and serves as a common type for cache results.
 */
package unnamed;

public interface PropertyCacheResult {

}
