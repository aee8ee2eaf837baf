/*
 * Room shared statement that deletes every row in the config table; Room compiles it once and
 * reuses it.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.valberex.bluetooth.internal.data.local.db.Database;

public final class DeleteAllConfigStatement extends SharedSQLiteStatement {
    public DeleteAllConfigStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM config";
    }
}
