/*
 * Opens the SQLite file behind Database through a RoomOpenHelper whose delegate is called back at
 * each stage of opening. On a fresh file the delegate creates the config and property tables; on
 * later opens it checks that both tables still have the expected columns, and if they don't, the
 * open fails. After each open it records the database and starts invalidation tracking.
 * createInvalidationTracker names the same two tables, so queries reading them are told about
 * writes. clearAllTables empties both tables in one transaction, and the two DAO getters build
 * their DAO once, using this instance as the lock.
 */
package com.valberex.bluetooth.internal.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ConfigDao;
import unnamed.ConfigDaoImpl;
import unnamed.ConfigEntityDao;
import unnamed.SerialDao;

/**
 * Implementation of Database, written the way Room's annotation processor writes it: the `config`
 * and `property` tables at version 5, the version Migration1To2..Migration4To5 lead to.
 */
public final class Database_Impl extends Database {
    /**
     * Cached ConfigEntityDao, created as a SerialDao on the first call to getConfigEntityDao. It
     * is volatile so that the unlocked null check in that getter sees an instance that another
     * thread published under the lock.
     */
    private volatile ConfigEntityDao _eventMarker;

    /**
     * Cached ConfigDao for getConfigDao, created lazily and published the same way as the field
     * above.
     */
    private volatile ConfigDao _configDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 5 given to the delegate is the schema version these tables belong to. The two
        // identity hash strings passed after the delegate must equal the hash that createAllTables
        // writes into room_master_table, because RoomOpenHelper compares the stored hash with them
        // when the database is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // config keeps one row per serial, which is its primary key. stmVersion is its
                // only nullable column, so a config with no STM version can still be stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`serial` TEXT NOT NULL, `id` TEXT NOT NULL, `stmVersion` INTEGER, `nrfVersion` TEXT NOT NULL, `lastRefreshed` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
                // property rows are keyed by configId and identifier together, so an identifier
                // appears at most once per config. The read and write mappings are flattened into
                // the readInfo_ and writeInfo_ column groups, all nullable, so a property without
                // one of the mappings stores nulls in that group.
                db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`configId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `unitIdentifier` TEXT, `variant` TEXT DEFAULT NULL, `isRawBytes` INTEGER NOT NULL, `minValue` REAL, `maxValue` REAL, `states` TEXT, `readInfo_registryId` TEXT, `readInfo_calculation` TEXT, `readInfo_valueSigned` INTEGER, `readInfo_valueMultiplier` REAL, `readInfo_valueOffset` INTEGER, `readInfo_startByte` INTEGER, `readInfo_endByte` INTEGER, `readInfo_step` REAL, `readInfo_defaultValue` REAL DEFAULT NULL, `writeInfo_registryId` TEXT, `writeInfo_calculation` TEXT, `writeInfo_valueSigned` INTEGER, `writeInfo_valueMultiplier` REAL, `writeInfo_valueOffset` INTEGER, `writeInfo_startByte` INTEGER, `writeInfo_endByte` INTEGER, `writeInfo_step` REAL, `writeInfo_defaultValue` REAL DEFAULT NULL, PRIMARY KEY(`configId`, `identifier`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE at the fixed id 42 keeps a single hash row even if
                // createAllTables runs again on the same file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '317405fc6aa58ffb41b20fe550f8a790')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The tables are dropped before the registered callbacks are told of the
                // destructive migration, so those callbacks see the old tables already gone.
                db.execSQL("DROP TABLE IF EXISTS `config`");
                db.execSQL("DROP TABLE IF EXISTS `property`");
                // mCallbacks is read into a local once, so the null check and the loop use the
                // same list even if the field changes. The same pattern recurs in onCreate and
                // onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // user callbacks run, so both already work against this open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes any FTS content-sync triggers before a migration changes the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs to be restored after a migration, because createAllTables sets up no
            // FTS tables or triggers.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Validation builds the expected shape of each table and compares it with what
                // TableInfo.read finds in the file. The first table that differs returns an
                // invalid result naming the table and printing both shapes, and opening fails.
                // Each Column records its SQL type, whether it is NOT NULL, and its position in
                // the primary key, counted from 1, with 0 meaning not part of the key. Here config
                // is keyed by serial alone.
                final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsConfig.put("serial", new TableInfo.Column("serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("stmVersion", new TableInfo.Column("stmVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("nrfVersion", new TableInfo.Column("nrfVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("lastRefreshed", new TableInfo.Column("lastRefreshed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                final TableInfo _existingConfig = TableInfo.read(db, "config");
                if (!_infoConfig.equals(_existingConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "config(unnamed.ConfigEntity).\n"
                            + " Expected:\n" + _infoConfig + "\n"
                            + " Found:\n" + _existingConfig);
                }
                // There are 26 columns: 8 plain property columns, 9 readInfo_ columns and 9
                // writeInfo_ columns. configId is primary-key position 1 and identifier position
                // 2, matching PRIMARY KEY(configId, identifier).
                final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(26);
        _columnsProperty.put("configId", new TableInfo.Column("configId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("unitIdentifier", new TableInfo.Column("unitIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("variant", new TableInfo.Column("variant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("isRawBytes", new TableInfo.Column("isRawBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("minValue", new TableInfo.Column("minValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("maxValue", new TableInfo.Column("maxValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("states", new TableInfo.Column("states", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_registryId", new TableInfo.Column("readInfo_registryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_calculation", new TableInfo.Column("readInfo_calculation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_valueSigned", new TableInfo.Column("readInfo_valueSigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_valueMultiplier", new TableInfo.Column("readInfo_valueMultiplier", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_valueOffset", new TableInfo.Column("readInfo_valueOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_startByte", new TableInfo.Column("readInfo_startByte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_endByte", new TableInfo.Column("readInfo_endByte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_step", new TableInfo.Column("readInfo_step", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("readInfo_defaultValue", new TableInfo.Column("readInfo_defaultValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_registryId", new TableInfo.Column("writeInfo_registryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_calculation", new TableInfo.Column("writeInfo_calculation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_valueSigned", new TableInfo.Column("writeInfo_valueSigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_valueMultiplier", new TableInfo.Column("writeInfo_valueMultiplier", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_valueOffset", new TableInfo.Column("writeInfo_valueOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_startByte", new TableInfo.Column("writeInfo_startByte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_endByte", new TableInfo.Column("writeInfo_endByte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_step", new TableInfo.Column("writeInfo_step", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("writeInfo_defaultValue", new TableInfo.Column("writeInfo_defaultValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
                final TableInfo _existingProperty = TableInfo.read(db, "property");
                if (!_infoProperty.equals(_existingProperty)) {
                    return new RoomOpenHelper.ValidationResult(false, "property(unnamed.PropertyInfoEntity).\n"
                            + " Expected:\n" + _infoProperty + "\n"
                            + " Found:\n" + _existingProperty);
                }
                // Both tables matched their expected shapes, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "317405fc6aa58ffb41b20fe550f8a790", "317405fc6aa58ffb41b20fe550f8a790");
        // The helper is built with the database name and context from the configuration passed in.
        // The configuration's factory decides which SQLite implementation actually backs it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views to map. The tracker watches config and property, so
        // observers of queries over either table are notified after writes to them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "config", "property");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the deletes,
        // checkpoint and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure partway leaves neither table
            // emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `config`");
            _db.execSQL("DELETE FROM `property`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise the
            // deletes are rolled back.
            super.endTransaction();
            // The full WAL checkpoint writes the deletions into the main file, and then VACUUM
            // shrinks that file. VACUUM is skipped while an enclosing transaction is still open,
            // because it cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ConfigEntityDao getConfigEntityDao() {
        // Double-checked lazy creation: once the DAO exists, it is returned without locking. The
        // second check inside the lock stops two racing threads from each building one. The object
        // returned under the ConfigEntityDao type is a SerialDao bound to this database.
        if (_eventMarker != null) {
            return _eventMarker;
        } else {
            synchronized (this) {
                if (_eventMarker == null) {
                    _eventMarker = new SerialDao(this);
                }
                return _eventMarker;
            }
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        // Same double-checked lazy creation as getConfigEntityDao, building a single ConfigDaoImpl
        // for this database.
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized (this) {
                if (_configDao == null) {
                    _configDao = new ConfigDaoImpl(this);
                }
                return _configDao;
            }
        }
    }
}
