/*
 * Dagger factory that gets the ConfigDao from AppModule using the provided Database;
 * checkNotNullFromProvides throws if the module returns null.
 */
package unnamed

import com.valberex.bluetooth.internal.data.local.db.Database
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ConfigDaoFactory(
    private val module: AppModule,
    private val databaseProvider: Provider<Database>
) : Factory<ConfigDao> {

    override fun get(): ConfigDao {
        return Preconditions.checkNotNullFromProvides(module.providesConfigDao(databaseProvider.get()))
    }
}
