package unnamed;

import androidx.room.RoomDatabase;

import com.valberex.bluetooth.internal.data.local.db.Database;

public final class ConfigDaoImpl implements ConfigDao {
    public final RoomDatabase database;
    public final PropertyInsertionAdapter insertionAdapter;
    public final TransactionLock transactionLock = new TransactionLock();

    public ConfigDaoImpl(Database __db) {
        this.database = __db;
        this.insertionAdapter = new PropertyInsertionAdapter(this, __db);
    }
}
