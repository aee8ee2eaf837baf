/*
 * Room insertion adapter that writes ConfigEntity rows into the config table, replacing any row
 * that conflicts on a unique key instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valberex.bluetooth.internal.data.local.db.Database;

public final class ConfigInsertionAdapter extends EntityInsertionAdapter {
    public ConfigInsertionAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `config` (`serial`,`id`,`stmVersion`,`nrfVersion`,`lastRefreshed`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind indexes 1 to 5 follow the column order in createQuery; reordering either side
        // without the other stores values in the wrong columns.
        ConfigEntity configEntity = (ConfigEntity) entity;
        statement.bindString(1, configEntity.serial);
        statement.bindString(2, configEntity.identifier);
        Integer stmVersion = configEntity.stmVersion;
        // A null stmVersion is stored as SQL NULL rather than as 0.
        if (stmVersion == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, stmVersion.intValue());
        }
        statement.bindString(4, configEntity.nrfVersion);
        statement.bindLong(5, configEntity.lastRefreshed);
    }
}
