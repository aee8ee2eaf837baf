/*
 * Marker interface with no members; ConnectStepFailure is one implementation.
 */
package unnamed;

public interface ConnectStepResult {

}
