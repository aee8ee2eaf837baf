/*
 * Marker type with no members; only its implementing types carry data.
 */
package unnamed;

public interface CharacteristicReadResult {
}
