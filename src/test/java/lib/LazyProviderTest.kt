/*
 * Runs under Robolectric against an in-memory Room database and a temporary directory. Each
 * LazyProvider is given a receiver and an int, and invoke returns what that pairing builds. The
 * pairings tested here build a prepared insert for the channels table, a name-checked preferences
 * file, and a file taken once from a DataStoreFactory.
 */
package lib

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import app.session.LazyProvider
import androidx.sqlite.db.SupportSQLiteStatement
import coroutine.DataStoreFactory
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.syrolio.box.data.room.AppDatabase

// Room, DataStore: the merged lazies build the channel insert and guard the preferences file.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LazyProviderTest {
    @Test
    fun roomInsertStatementWritesAChannelRow() {
        // allowMainThreadQueries lets the test run statements on its own thread without Room's
        // main-thread check failing.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        database.runInTransaction {
            // The statement is bound and executed inside the transaction, so the row is committed
            // before the query below reads it.
            val insert = LazyProvider(database, 3).invoke() as SupportSQLiteStatement
            // SQLite parameter positions start at 1, and all six must be bound before
            // executeInsert.
            insert.bindLong(1, 0); insert.bindString(2, "Sport One"); insert.bindString(3, "logo")
            insert.bindLong(4, 1); insert.bindLong(5, 0); insert.bindString(6, "")
            insert.executeInsert()
        }
        database.query(SimpleSQLiteQuery("SELECT name, is_favorite FROM channels")).use {
            // moveToFirst puts the cursor on the single inserted row before its columns are read.
            it.moveToFirst()
            assertEquals("Sport One", it.getString(0))
            assertEquals(1, it.getInt(1))
        }
    }

    @Test
    fun preferencesFileIsCheckedAndClaimedOnce() {
        val dir = Files.createTempDirectory("prefs").toFile()
        val good = File(dir, "settings.preferences_pb")
        // A file named with the .preferences_pb suffix is returned unchanged.
        assertSame(good, LazyProvider({ good }, 6).invoke())
        // Any other file name makes invoke throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { LazyProvider({ File(dir, "settings.txt") }, 6).invoke() }
        val factory = DataStoreFactory { good }
        assertEquals(good, LazyProvider(factory, 5).invoke())
        // The same factory yields its file once; a second claim through it throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { LazyProvider(factory, 5).invoke() }
    }
}
