/*
 * Room data access for property rows: inserts run as a transactional coroutine through
 * InsertConfigsCallable, and lookups by config id run a parameterised query through
 * ConfigListQuery, each suspending via CoroutinesRoom rather than blocking the caller.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valberex.bluetooth.internal.data.local.db.Database;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ConfigDaoImpl implements ConfigDao {
    public final RoomDatabase database;
    public final PropertyInsertionAdapter insertionAdapter;
    public final TransactionLock transactionLock = new TransactionLock();
    public final Converters __converters = new Converters();

    public ConfigDaoImpl(Database __db) {
        this.database = __db;
        this.insertionAdapter = new PropertyInsertionAdapter(this, __db);
    }

    @Override
    public final Object insertConfigs(List properties, Continuation continuation) {
        // The true flag makes Room run the callable inside a transaction on its transaction
        // executor.
        return CoroutinesRoom.execute(this.database, true, new InsertConfigsCallable(this, properties), continuation);
    }

    @Override
    public final Object getPropertiesByConfigId(String configId, Continuation continuation) {
        // Acquired from Room's shared query pool with one argument slot, matching the single
        // placeholder bound next.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM property WHERE configId = ?", 1);
        statement.bindString(1, configId);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new ConfigListQuery(this, statement), continuation);
    }
}
