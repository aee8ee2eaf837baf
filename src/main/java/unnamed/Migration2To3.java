/*
 * Room migration from schema 2 to 3 that adds a nullable variant text column to property.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `property` ADD COLUMN `variant` TEXT DEFAULT NULL");
    }
}
