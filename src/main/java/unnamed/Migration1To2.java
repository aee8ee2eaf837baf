/*
 * Room migration from schema 1 to 2 that adds two nullable REAL default-value columns to property;
 * existing rows get NULL in both.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `property` ADD COLUMN `readInfo_defaultValue` REAL DEFAULT NULL");
        database.execSQL("ALTER TABLE `property` ADD COLUMN `writeInfo_defaultValue` REAL DEFAULT NULL");
    }
}
