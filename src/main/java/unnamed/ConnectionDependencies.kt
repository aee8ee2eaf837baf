package unnamed

import android.content.Context

class ConnectionDependencies(
    connectionDataRepository: ConnectionDataRepository,
    gattRepository: GattHolder,
    context: Context
) {
    private val connectionDataRepository: ConnectionDataRepository =
        connectionDataRepository
    private val gattRepository: GattHolder = gattRepository
    private val context: Context = context
}
