/*
 * Runs the DAO's delete-all statement inside a database transaction and returns Unit.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCall implements Callable {
   public final SerialDao dao;

   public DeleteAllCall(SerialDao dao) {
      this.dao = dao;
   }

   @Override
   public Object call() {
      // The statement is borrowed from the DAO and released in the outer finally, even if the
      // transaction cannot start.
      SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();

      Unit result;
      try {
         this.dao.__db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            // Reached only when the delete succeeds; if it throws, endTransaction runs without
            // this mark and the transaction rolls back.
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         this.dao.deleteAllStatement.release(statement);
      }

      return result;
   }
}
