/*
 * Inserts a whole list of rows through the DAO's insertion adapter in one transaction, so either
 * every row is committed or none is.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertConfigsCallable implements Callable {
    public final List configs;
    public final ConfigDaoImpl dao;

    public InsertConfigsCallable(ConfigDaoImpl dao, List configs) {
        this.dao = dao;
        this.configs = configs;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            // An empty list commits a transaction that writes no rows.
            dao.insertionAdapter.insert(configs);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
