/*
 * Inserts one config through the DAO's insertion adapter inside a transaction, returning Unit for
 * coroutine callers.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertConfigCallable implements Callable {
    public final ConfigEntity config;
    public final SerialDao dao;

    public InsertConfigCallable(SerialDao dao, ConfigEntity config) {
        this.dao = dao;
        this.config = config;
    }

    @Override
    public final Object call() {
        dao.__db.beginTransaction();
        try {
            dao.configInsertionAdapter.insert(config);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even if insert throws; in that case setTransactionSuccessful was never reached,
            // so the insert is rolled back.
            dao.__db.endTransaction();
        }
    }
}
