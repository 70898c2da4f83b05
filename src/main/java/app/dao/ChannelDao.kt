/*
 * Hand-written Room access for channel rows. getAll maps each row to a Channel, and insert writes
 * one Channel through the shared insertion adapter inside its own transaction. Both suspend and
 * run their Callable on Room's coroutine executor, so they must be called from a coroutine.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.channel.Channel
import java.util.concurrent.Callable

/** Reads and writes the Room table `channels`. */
class ChannelDao(private val database: RoomDatabase) {

    private val insertionAdapter = object : EntityInsertionAdapter<Channel>(database) {
        // nullif turns an id of 0 into NULL, so a Channel with id 0 is not stored with 0 as its
        // key. A nonzero id makes OR REPLACE overwrite any row it clashes with.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `channels` (`id`,`name`,`logo`,`is_favorite`,`is_lock`,`password`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: Channel) {
            statement!!
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.logo)
            statement.bindLong(4, if (entity.favorite) 1L else 0L)
            statement.bindLong(5, if (entity.lock) 1L else 0L)
            statement.bindString(6, entity.password)
        }
    }

    /**
     * false keeps the read outside a transaction. use closes the cursor even when
     * getColumnIndexOrThrow throws on a missing column.
     */
    suspend fun getAll(): List<Channel> = CoroutinesRoom.execute(database, false, Callable {
        database.query("SELECT * FROM `channels`", null).use { cursor ->
            val channels = ArrayList<Channel>(cursor.count)
            while (cursor.moveToNext()) {
                channels.add(
                    Channel(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("logo")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_lock")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("password"))
                    )
                )
            }
            channels
        }
    })

    suspend fun insert(channel: Channel) {
        CoroutinesRoom.execute(database, true, Callable {
            // setTransactionSuccessful must run before endTransaction for the write to commit. If
            // insert throws, endTransaction in finally rolls the write back.
            database.beginTransaction()
            try {
                insertionAdapter.insert(channel)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
