package unnamed

import com.valberex.bluetooth.connection.CmConnectResult

/**
 * Принимает результат попытки подключения и пробрасывает его дальше.
 */
internal class ConnectResultLambda {
    /**
     * Возвращает переданный результат подключения.
     */
    suspend operator fun invoke(result: CmConnectResult): CmConnectResult = result
}
