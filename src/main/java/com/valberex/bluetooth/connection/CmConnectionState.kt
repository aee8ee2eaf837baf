package com.valberex.bluetooth.connection

import com.valberex.bluetooth.CmModule

/**
 * Sealed interface. Connection state of the module.
 */
public sealed interface CmConnectionState {

    /**
     * No module is connected or being connected.
     */
    public data object Disconnected : CmConnectionState

    /**
     * Sealed interface. A connection to [module] is being made.
     *
     * @property module Module being connected.
     */
    public sealed interface Connecting : CmConnectionState {
        public val module: CmModule

        /**
         * Searching for the module.
         */
        public data class Searching(override val module: CmModule) : Connecting

        /**
         * Module found; connecting and authenticating.
         */
        public data class Handshaking(override val module: CmModule) : Connecting

        /**
         * Bluetooth is disabled.
         */
        public data class BluetoothDisabled(override val module: CmModule) : Connecting

        /**
         * A firmware update of the module is ongoing.
         */
        public data class FirmwareUpdateOngoing(override val module: CmModule) : Connecting
    }

    /**
     * Module is connected.
     *
     * @property module Connected module.
     */
    public data class Connected(val module: CmModule) : CmConnectionState
}
