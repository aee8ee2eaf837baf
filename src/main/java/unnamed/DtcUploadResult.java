/*
 * Marker interface with no members; DtcUploadSuccess is one implementation.
 */
package unnamed;

public interface DtcUploadResult {
}
