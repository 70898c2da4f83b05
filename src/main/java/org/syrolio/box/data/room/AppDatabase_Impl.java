/*
 * Room database implementation for a single "channels" table kept in a database file named
 * "tevibox". It builds the open helper around a schema delegate, tracks the table for
 * invalidation, hands out one shared ChannelDao, and can empty the table. It declares no
 * auto-migrations, migration specs or type converters.
 */
package org.syrolio.box.data.room;

import androidx.room.DatabaseConfiguration;

import app.dao.ChannelDao;

import delegates.DatabaseDelegate;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ChannelDao channelDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the channels table is tracked, and the empty maps mean there are no shadow tables
        // and no views to resolve.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "channels");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same identity string is passed as both the identity hash and the legacy hash, which
        // Room compares with the stored schema when it opens the database.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new DatabaseDelegate(this, 16), "6a5c530f8ac3fd60ead58c2358d27530", "6a5c530f8ac3fd60ead58c2358d27530");
        Context context = configuration.context;
        return new FrameworkSQLiteOpenHelper(context, "tevibox", openHelperCallback);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final ChannelDao channelDao() {
        // Fast path without locking; because the field is volatile, a DAO set by another thread is
        // seen here.
        if (this.channelDao != null) {
            return this.channelDao;
        }
        ChannelDao dao;
        // The DAO is created once, on first request.
        synchronized (this) {
            if (this.channelDao == null) {
                this.channelDao = new ChannelDao(this);
            }
            dao = this.channelDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `channels`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, and the WAL checkpoint and VACUUM
            // come after it so they work on the committed state.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped while the caller
            // still holds an outer transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(ChannelDao.class, Collections.emptyList());
        return typeConverters;
    }
}
