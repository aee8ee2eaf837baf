package unnamed

import module.ModuleStandIn

/** The registers of the test module: firmware 12.1, STM 1.2.3, bootloader 2, no external components. */
object ModuleRegisters {
    const val FIRMWARE_INFO = 0xFCFC
    const val EXTERNAL_VERSIONS = 0xFAFA

    fun fill(module: ModuleStandIn, dataToCloud: Boolean = false) {
        module.register(FIRMWARE_INFO, 0x0102030CFC020100L or (if (dataToCloud) 1L else 0L))
        module.register(EXTERNAL_VERSIONS, 0L)
    }
}
