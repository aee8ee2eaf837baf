package com.valberex.bluetooth.firmware_update

/**
 * Sealed interface. Module firmware type.
 */
public sealed interface CmFirmwareUpdate {
    /**
     * Module STM firmware is updated.
     */
    public data object Stm : CmFirmwareUpdate

    /**
     * Module NRF bootloader is updated.
     */
    public data object NrfBootloader : CmFirmwareUpdate

    /**
     * Module NRF firmware is updated.
     */
    public data object Nrf : CmFirmwareUpdate

    /**
     * Module ext1 firmware is updated.
     */
    public data object Ext1 : CmFirmwareUpdate

    /**
     * Module ext2 firmware is updated.
     */
    public data object Ext2 : CmFirmwareUpdate
}
