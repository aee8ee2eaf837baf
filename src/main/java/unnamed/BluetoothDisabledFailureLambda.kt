package unnamed

import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectResult

/**
 * Выполняет отключение и возвращает ошибку подключения «Bluetooth выключен».
 */
internal class BluetoothDisabledFailureLambda(
    private val owner: ConnectionCoordinator,
) {
    /**
     * Завершает подключение ошибкой выключенного Bluetooth-адаптера.
     */
    internal suspend operator fun invoke(): CmConnectResult {
        owner.disconnectUseCase.disconnect()
        return CmConnectResult.Failure(
            error = CmConnectError.CmBluetoothDisabled()
        )
    }
}
