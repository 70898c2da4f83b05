package app.deviceauth

import android.content.Context
import app.auth3.Stream
import app.channel.Channel
import app.dao.ChannelDao

/** The channel flags kept in the Room table `channels`. */
class ChannelDataSource(val context: Context, val dao: ChannelDao) {
    /** Keeps the stream's favourite, lock and password flags, in the row of the same name and logo. */
    suspend fun save(stream: Stream) {
        val saved = dao.getAll().firstOrNull { it.name == stream.name && it.logo == stream.logo }
        dao.insert(Channel(saved?.id ?: 0, stream.name, stream.logo, stream.favorite, stream.lock, stream.password ?: ""))
    }
}
