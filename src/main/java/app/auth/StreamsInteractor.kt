package app.auth

import app.deviceauth.StreamRepository
import app.proto.AuthFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.flow.CombinedFlow

class StreamsInteractor(
    val streamsRepository: StreamRepository,
    val getFavoriteStreamListInteractor: GetFavoriteStreamListInteractor,
    val authUserInteractor: AuthFlow
) {

    suspend fun observeStream(streamId: String): Flow<Any?> {
        val streams = streamsRepository.getStreams(streamId)
        val favorites = getFavoriteStreamListInteractor.load()
        // zip pairs each stream emission with one favorites emission and copies the saved flags
        // onto the streams. The output ends when either flow ends.
        return CombinedFlow(streams, favorites, StreamUpdateAction(3, null, 2))
    }

    /**
     * Failures go to StreamRetryCollector, which may authenticate and reload once.
     */
    suspend fun loadStreamWithFavorites(streamId: String): Flow<Any?> =
        observeStream(streamId).catch(StreamRetryCollector(this, streamId))

}
