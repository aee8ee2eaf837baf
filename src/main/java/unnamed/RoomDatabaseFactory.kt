/*
 * Dagger factory that creates the Database by handing a Context from its provider to the module's
 * providesPropertyInfoDatabase, and fails if that returns null.
 */
package unnamed

import android.content.Context
import com.valberex.bluetooth.internal.data.local.db.Database
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RoomDatabaseFactory(
    private val module: AppModule,
    contextProvider: Factory<Context>
) : Factory<Database> {
    private val contextProvider: Provider<Context> = contextProvider

    override fun get(): Database {
        return Preconditions.checkNotNullFromProvides(module.providesPropertyInfoDatabase(contextProvider.get()))
    }
}
