/*
 * Room deletion adapter that removes config rows by serial, binding the entity's serial into the
 * statement's only placeholder.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valberex.bluetooth.internal.data.local.db.Database;

public final class ConfigDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public ConfigDeletionAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `config` WHERE `serial` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a ConfigEntity; any other type throws ClassCastException.
        statement.bindString(1, ((ConfigEntity) entity).serial);
    }
}
