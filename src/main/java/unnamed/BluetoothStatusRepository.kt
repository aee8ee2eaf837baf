/*
 * Bluetooth on/off status is kept in a BooleanSignal under this name.
 */
package unnamed

typealias BluetoothStatusRepository = BooleanSignal
