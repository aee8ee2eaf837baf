/*
 * Runs the DAO's stale-delete statement with the given cutoff inside a database transaction, as a
 * Callable that returns Unit once the delete is committed.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteOldConfigsCall implements Callable {
   public final long lastRefreshedBefore;
   public final SerialDao dao;

   public DeleteOldConfigsCall(SerialDao dao, long lastRefreshedBefore) {
      this.dao = dao;
      this.lastRefreshedBefore = lastRefreshedBefore;
   }

   @Override
   public Object call() {
      SupportSQLiteStatement statement = this.dao.deleteStaleStatement.acquire();
      statement.bindLong(1, this.lastRefreshedBefore);

      Unit result;
      try {
         this.dao.__db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back; an exception from the
            // update skips this line.
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         // Release runs even if the transaction throws, so the statement can be acquired again.
         this.dao.deleteStaleStatement.release(statement);
      }

      return result;
   }
}
