package app.auth

import app.deviceauth.StreamRepository
import app.proto.AuthFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.zip

class StreamsInteractor(
    val streamsRepository: StreamRepository,
    val getFavoriteStreamListInteractor: GetFavoriteStreamListInteractor,
    val authUserInteractor: AuthFlow
) {

    suspend fun observeStream(streamId: String): Flow<Any?> {
        val streams = streamsRepository.requestStreams(streamId)
        val favorites = getFavoriteStreamListInteractor.load()
        // zip pairs each favorites emission with one stream emission and keeps the stream. The
        // output ends when either flow ends.
        return favorites.zip(streams) { _, stream -> stream }
    }

    /**
     * Failures go to StreamRetryCollector, which may authenticate and reload once.
     */
    suspend fun loadStreamWithFavorites(streamId: String): Flow<Any?> =
        observeStream(streamId).catch(StreamRetryCollector(this, streamId))

}
