/*
 * Dagger factory that asks AppModule for the ConfigEntityDao built on the provided Database.
 * checkNotNullFromProvides throws if that method returns null.
 */
package unnamed

import com.valberex.bluetooth.internal.data.local.db.Database

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class ConfigEntityDaoFactory(
    private val module: AppModule,
    private val databaseProvider: Provider<Database>
) : Factory<ConfigEntityDao> {

    override fun get(): ConfigEntityDao {
        return Preconditions.checkNotNullFromProvides(module.providesConfigEntityDao(databaseProvider.get()))
    }
}
