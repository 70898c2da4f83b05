package app.cache.stream

import app.auth3.CategoryWithStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The next (mode 0) or previous (mode 1) channel of the state's category, wrapping around. */
class CacheStreamResult(
    private val streams: Flow<*>,
    private val state: CategoryWithStream,
    private val mode: Int
) : Flow<CategoryWithStream> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<CategoryWithStream>) {
        (streams as Flow<Any>).collect(CacheStreamNeighbour(collector, state, mode))
    }
}
