/*
 * Runs a prepared Room query and maps the first row of the result into a ConfigEntity, returning
 * null when no row matches. The query runs outside any transaction. The cursor and the query
 * object are both released when the call ends, even on failure.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FindBySerialCall implements Callable {
   public final RoomSQLiteQuery statement;
   public final SerialDao dao;

   public FindBySerialCall(SerialDao dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public Object call() {
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);

      ConfigEntity entity;
      try {
         // Columns are found by name, so a result missing any of the five columns throws before
         // any row is read.
         int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int stmVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stmVersion");
         int nrfVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nrfVersion");
         int lastRefreshedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRefreshed");
         // Only the first row is read; any further matches are ignored.
         if (cursor.moveToFirst()) {
            String serial = cursor.getString(serialIndex);
            String id = cursor.getString(idIndex);
            Integer stmVersion;
            // stmVersion is the only field held as a boxed Integer, so a SQL NULL in that column
            // maps to null.
            if (cursor.isNull(stmVersionIndex)) {
               stmVersion = null;
            } else {
               stmVersion = cursor.getInt(stmVersionIndex);
            }

            String nrfVersion = cursor.getString(nrfVersionIndex);
            long lastRefreshed = cursor.getLong(lastRefreshedIndex);
            entity = new ConfigEntity(serial, id, stmVersion, nrfVersion, lastRefreshed);
         } else {
            entity = null;
         }
      } finally {
         // Releasing returns the query to Room's shared pool, so the same statement object must
         // not be run again after this call.
         cursor.close();
         this.statement.release();
      }

      return entity;
   }
}
