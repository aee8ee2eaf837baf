/*
 * Room migration from schema 4 to 5 that drops the module table and then runs the spec's
 * post-migration hook on the same database.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {
    public final MigrationSpec autoMigrationSpec;

    public Migration4To5() {
        super(4, 5);
        this.autoMigrationSpec = new MigrationSpec();
    }

    public final void migrate(SupportSQLiteDatabase database) {
        // There is no IF EXISTS, so the module table must be present when this runs.
        database.execSQL("DROP TABLE `module`");
        this.autoMigrationSpec.onPostMigrate(database);
    }
}
