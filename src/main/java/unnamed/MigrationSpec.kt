package unnamed

import androidx.room.migration.AutoMigrationSpec

/**
 * Spec run after the 4 to 5 migration; it does nothing beyond the migration's own SQL.
 */
class MigrationSpec : AutoMigrationSpec
