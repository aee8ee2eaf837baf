/*
 * Room migration from schema 3 to 4 that creates the module table keyed by serial; IF NOT EXISTS
 * leaves an existing table untouched.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `module` (`serial` TEXT NOT NULL, `hwAddress` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`serial`))");
    }
}
