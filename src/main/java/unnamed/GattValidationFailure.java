/*
 * Declares no members of its own; it only extends Marker3.
 */
package unnamed;

public interface GattValidationFailure extends Marker3 {
}
