package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.valberex.bluetooth.internal.data.local.db.Database;

import kotlin.coroutines.Continuation;

public final class SerialDao implements EventMarker {
   public final RoomDatabase __db;
   public final ConfigInsertionAdapter insertStatement;
   public final ConfigDeletionAdapter updateStatement;
   public final DeleteStaleConfigStatement deleteStatement;
   public final DeleteAllConfigStatement deleteAllStatement;

   public SerialDao(Database database) {
      this.__db = database;
      this.insertStatement = new ConfigInsertionAdapter(database);
      this.updateStatement = new ConfigDeletionAdapter(database);
      this.deleteStatement = new DeleteStaleConfigStatement(database);
      this.deleteAllStatement = new DeleteAllConfigStatement(database);
   }

   public final Object deleteAll(Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteAllCall(this), continuation);
   }
}
