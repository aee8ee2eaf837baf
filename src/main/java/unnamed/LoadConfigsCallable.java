/*
 * Reads every row of a config query into a list of ConfigEntity objects, resolving each column
 * position by name once and then mapping each row.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadConfigsCallable implements Callable {
  public final RoomSQLiteQuery query;

  public final SerialDao dao;

  public LoadConfigsCallable(SerialDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Runs on the calling thread with no cancellation signal, and the false flag skips copying the
    // cursor.
    Cursor cursor = DBUtil.query(dao.__db, query, false, null);
    ArrayList list;
    try {
      // Each lookup throws if the result lacks that column, before any row is read.
      int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int stmVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stmVersion");
      int nrfVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nrfVersion");
      int lastRefreshedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRefreshed");
      // Sized from the row count; a query with no rows returns an empty list, never null.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String serial = cursor.getString(serialIndex);
        String identifier = cursor.getString(idIndex);
        Integer stmVersion;
        // getInt would give 0 for NULL, so this check keeps an unknown version distinct from
        // version 0.
        if (cursor.isNull(stmVersionIndex)) {
          stmVersion = null;
        } else {
          stmVersion = cursor.getInt(stmVersionIndex);
        }
        String nrfVersion = cursor.getString(nrfVersionIndex);
        long lastRefreshed = cursor.getLong(lastRefreshedIndex);
        list.add(new ConfigEntity(serial, identifier, stmVersion, nrfVersion, lastRefreshed));
      }
    } finally {
      cursor.close();
      // Releasing returns the query to Room's pool, so the query must not be used again after
      // call.
      query.release();
    }
    return list;
  }

}
