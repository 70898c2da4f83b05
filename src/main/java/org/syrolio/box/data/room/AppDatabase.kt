package org.syrolio.box.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.ChannelDao

/**
 * The app's Room database "tevibox" (version 16) with the one table `channels`; Room builds
 * AppDatabase_Impl for it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): ChannelDao

    /** Called by the open helper's delegate once the database is open. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
