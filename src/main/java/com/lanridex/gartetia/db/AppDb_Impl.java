/*
 * Implements the Room database as a single SearchItem table, with an autoincrement id and a unique
 * index on text. createOpenHelper wraps a delegate that creates, drops, validates and opens the
 * schema in a RoomOpenHelper. It then passes that helper to the SQLite helper factory from the
 * configuration. The delegate shares the enclosing database's mDatabase and mCallbacks, and the
 * invalidation tracker is attached only when onOpen runs. clearAllTables empties the table in a
 * transaction and then compacts the file.
 */
package com.lanridex.gartetia.db;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.base.Marker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
    public AppDb_Impl() {
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only SearchItem.
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SearchItem");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The first hash after the delegate equals the one written to
        // room_master_table on creation, which lets Room check that an existing file matches this
        // schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `created` INTEGER)");
                // A unique index on text means a second row with the same text conflicts. Rows
                // with null text never collide, because SQLite treats nulls as distinct.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchItem_text` ON `SearchItem` (`text`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row under the fixed id 42, so running creation again
                // overwrites the stored hash instead of adding a row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecbab1ef35686d7f94caeb01a0f80cee')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SearchItem`");
                // Each registered callback is only checked for null here, and none of its methods
                // is called when tables are dropped or created.
                if (AppDb_Impl.this.mCallbacks != null) {
                    int size = AppDb_Impl.this.mCallbacks.size();

                    for(int i = 0; i < size; ++i) {
                        Objects.requireNonNull(AppDb_Impl.this.mCallbacks.get(i));
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDb_Impl.this.mCallbacks != null) {
                    int size = AppDb_Impl.this.mCallbacks.size();

                    for(int i = 0; i < size; ++i) {
                        Objects.requireNonNull(AppDb_Impl.this.mCallbacks.get(i));
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is initialised on it, and user onOpen
                // callbacks run last, so they see a tracker already attached.
                AppDb_Impl.this.mDatabase = db;
                AppDb_Impl.this.internalInitInvalidationTracker(db);
                if (AppDb_Impl.this.mCallbacks != null) {
                    int size = AppDb_Impl.this.mCallbacks.size();

                    for(int i = 0; i < size; ++i) {
                        AppDb_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are removed before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap(3);
                // The arguments are name, SQL type, not-null and primary-key position: id is the
                // first and only key column, while text and created are nullable and outside the
                // key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                columns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet(0);
                HashSet<TableInfo.Index> indices = new HashSet(1);
                indices.add(new TableInfo.Index("index_SearchItem_text", true, Arrays.asList(new String[]{"text"})));
                TableInfo expected = new TableInfo("SearchItem", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "SearchItem");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message shows the expected and found table info side by side.
                return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, "SearchItem(com.lanridex.gartetia.model.SearchItem).\n Expected:\n" + expected + "\n Found:\n" + existing) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ecbab1ef35686d7f94caeb01a0f80cee", "602ee45c48df9312318f48138f61b74f");
        // A null context is rejected by the builder before the SQLite helper is built; the helper
        // is not created with the no-backup flag.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `SearchItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes committed pages back to the main file. VACUUM runs only
            // when no outer transaction is still open, because SQLite refuses VACUUM inside a
            // transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap();
        // Marker maps to an empty list, so no type converters are required for it.
        typeConverters.put(Marker.class, Collections.emptyList());
        return typeConverters;
    }
}
