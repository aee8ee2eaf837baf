/*
 * Room shared statement deleting config rows whose lastRefreshed is below the value bound to its
 * single placeholder; the caller binds that cutoff before running it.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.valberex.bluetooth.internal.data.local.db.Database;

public final class DeleteStaleConfigStatement extends SharedSQLiteStatement {
    public DeleteStaleConfigStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM config WHERE lastRefreshed < ?";
    }
}
