/*
 * The two link states that BluetoothConnectionRepository holds in its state flow.
 */
package unnamed

enum class BluetoothConnection {
    Connected,
    Disconnected,
}
