package unnamed

import com.valberex.bluetooth.connection.CmConnectResult

/**
 * Русское описание: Принимает результат попытки подключения и пробрасывает его дальше.
 */
internal class ConnectResultLambda {
    /**
     * Русское описание: Возвращает переданный результат подключения.
     */
    suspend operator fun invoke(result: CmConnectResult): CmConnectResult = result
}
