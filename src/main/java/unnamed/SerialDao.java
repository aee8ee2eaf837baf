/*
 * Room DAO for the config table that turns each operation into a Callable, which CoroutinesRoom
 * runs as a suspending call. Write operations run inside a transaction. The two queries run
 * outside one and get a cancellation signal. The callables reach the database and prepared
 * statements through this DAO's public fields.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valberex.bluetooth.internal.data.local.db.Database;

import kotlin.coroutines.Continuation;

public final class SerialDao implements ConfigEntityDao {
   /**
    * Shared with the callables, which open transactions and run queries on it.
    */
   public final RoomDatabase __db;
   public final ConfigInsertionAdapter configInsertionAdapter;
   public final ConfigDeletionAdapter configDeletionAdapter;
   public final DeleteStaleConfigStatement deleteStaleStatement;
   /**
    * DeleteAllCall borrows and releases this statement around each delete.
    */
   public final DeleteAllConfigStatement deleteAllStatement;

   public SerialDao(Database database) {
      this.__db = database;
      this.configInsertionAdapter = new ConfigInsertionAdapter(database);
      this.configDeletionAdapter = new ConfigDeletionAdapter(database);
      this.deleteStaleStatement = new DeleteStaleConfigStatement(database);
      this.deleteAllStatement = new DeleteAllConfigStatement(database);
   }

   @Override
   public final Object deleteAll(Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteAllCall(this), continuation);
   }

   @Override
   public final Object insertConfig(ConfigEntity config, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new InsertConfigCallable(this, config), continuation);
   }

   @Override
   public final Object delete(ConfigEntity config, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteConfigCallable(this, config), continuation);
   }

   @Override
   public final Object deleteOldConfigs(long lastRefreshedBefore, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteOldConfigsCall(this, lastRefreshedBefore), continuation);
   }

   @Override
   public final Object findBySerial(String serial, Continuation continuation) {
      // The bind index is 1-based; FindBySerialCall releases this query back to Room's pool when
      // it finishes.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM config WHERE serial = ?", 1);
      statement.bindString(1, serial);
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new FindBySerialCall(this, statement), continuation);
   }

   @Override
   public final Object getExpiredConfigs(long lastRefreshedBefore, Continuation continuation) {
      // The comparison is strictly less than: with lastRefreshedBefore 1000, a row refreshed at
      // 999 is returned and a row at 1000 is not.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM config WHERE lastRefreshed < ?", 1);
      statement.bindLong(1, lastRefreshedBefore);
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new LoadConfigsCallable(this, statement), continuation);
   }
}
