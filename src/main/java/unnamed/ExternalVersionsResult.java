/*
 * Declares no members and serves only as a common type for results.
 */
package unnamed;

public interface ExternalVersionsResult {

}
