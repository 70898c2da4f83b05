package app.auth

import app.coroutine.wrap.SuspendMapper
import app.deviceauth.ChannelDataSource
import app.deviceauth.ChannelListLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The channels whose flags are kept in Room, as streams. */
class GetFavoriteStreamListInteractor(private val channelDataSource: ChannelDataSource) {
    fun load(): Flow<Any?> = flow { ChannelListLoader(channelDataSource).invoke(SuspendMapper(this, 1)) }
}
