package app.deviceauth

import android.content.Context
import app.api.AuthApiService
import app.auth3.Stream
import app.network.StreamsResponse
import app.coroutine.wrap.SuspendMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.syrolio.box.R
import timber.log.Timber

class StreamRepository(val context: Context, val authApiService: AuthApiService) {
    private var lastRequestedStream: Stream? = null

    suspend fun filterStreams(): StreamsResponse {
        return authApiService.getStreams(true).let { response ->
            response.copy(
                // Streams without categories or in one of the excluded categories are dropped
                streams = response.streams.filter { (_, stream) ->
                    stream.categories?.any {
                        // The excluded names come from string resources, so matching uses the
                        // current locale's values.
                        it in listOf(
                            context.getString(R.string.default_stream_category),
                            context.getString(R.string.stream_commercial_title)
                        )
                    }?.not() == true
                }
            )
        }
    }

    /** The channels of one category as Streams; an empty name or the all-channels one gives all. */
    fun getStreams(category: String): Flow<Any?> = flow {
        val response = filterStreams()
        SuspendMapper(this, 3).emit(
            if (category.isEmpty() || category == context.getString(R.string.all_categories)) response
            else response.copy(streams = response.streams.filter { (_, stream) -> stream.categories?.contains(category) == true })
        )
    }

    suspend fun requestStreams(stream: Stream) {
        // lastRequestedStream is set before the delay and the request. A repeat call with the same id, even
        // during the 50 ms wait or after a failed request, takes the Timber.w() branch.
        if (stream.id == lastRequestedStream?.id) {
            Timber.w("")
        } else {
            lastRequestedStream = stream
            delay(50L)
            authApiService.requestStreams(stream.id)
        }
    }
}
