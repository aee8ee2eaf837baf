package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class EnsureBondUseCase(
    private val gattRepository: GattRepository,
    private val context: Context,
    private val observeBondStateUseCase: ContextHolder
) {
    suspend fun ensureBonded(): BondingResult {
        CmLogger.info("Ensuring that device is bonded")

        // Check we have a device to bond with
        val device = gattRepository.getGatt()?.device
        if (device == null) {
            CmLogger.warn("Failed to ensure bond: failed to get BluetoothDevice")
            return BondingResult.BondingFailed
        }

        // Make sure we have the required permissions
        if (!BondPermissions.hasPermissions(context)) {
            CmLogger.warn("Failed to ensure bond: permissions not granted ${BondPermissions.describeMissing()}")
            return BondingResult.BondingFailed
        }

        // if already bonded we're done
        if (BondPermissions.isBonded(device)) {
            CmLogger.info("Device is already bonded")
            return BondingResult.BondingAccepted
        }

        // not bonded, so initiate the request and wait for the bond state to change
        CmLogger.info("Device is not bonded, initiating bonding")
        val bondStates = observeBondStateUseCase.observeBondState(device.address)
            .distinctUntilChanged()
            .onStart {
                CreateBondAction(device).invoke(this)
            }

        // turn the bond state changes into the first bonding result
        return BondResultFlow(bondStates, device)
            .first()
            .also { result ->
                when (result) {
                    BondingResult.BondingFailed -> CmLogger.warn("Failed to ensure bond: bonding refused or timed out")
                    BondingResult.BondingRejected -> CmLogger.warn("Failed to ensure bond: bonding rejected by device")
                    BondingResult.BondingAccepted -> CmLogger.info("Successfully bonded with device")
                }
            }
    }
}
