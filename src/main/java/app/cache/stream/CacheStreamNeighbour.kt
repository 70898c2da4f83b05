package app.cache.stream

import app.auth3.CategoryWithStream
import app.auth3.Stream
import app.auth3.Streams
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 moves the selection to the next stream, any other mode to the previous one;
// an index outside the list falls back to the first or the last stream.
class CacheStreamNeighbour(
    private val downstreamCollector: FlowCollector<CategoryWithStream>,
    private val state: CategoryWithStream,
    private val mode: Int,
) : FlowCollector<Any> {
    /**
     * Throws unless value is Streams, or if its list is empty.
     */
    override suspend fun emit(value: Any) {
        value as Streams
        state.stream.selected = false
        when (mode) {
            0 -> {
                // Three streams: index 2 becomes 3, wrapping to first; a missing stream gives 0.
                val currentIndex = value.streams.indexOf(state.stream) + 1
                val finalState = CategoryWithStream.copy(state,
                    (if (currentIndex < 0 || currentIndex > value.streams.lastIndex) value.streams.first() else value.streams[currentIndex]) as Stream
                )
                downstreamCollector.emit(finalState)
            }
            else -> {
                // Missing stream gives -2, index 0 gives -1; both wrap to last.
                val currentIndex = value.streams.indexOf(state.stream) - 1
                val finalState = CategoryWithStream.copy(state,
                    (if (currentIndex < 0 || currentIndex > value.streams.lastIndex) value.streams.last() else value.streams[currentIndex]) as Stream
                )
                downstreamCollector.emit(finalState)
            }
        }
    }
}
