/*
 * Opens the stream for the state's category name and returns it, the state and a fixed 0 as a
 * result.
 */
package app.cache.stream

import app.auth.StreamSource
import app.auth3.CategoryWithStream

class CacheStreamFetcher(
    private val getCacheStreamsInteractor: StreamSource,
) {
    suspend fun fetch(state: CategoryWithStream): CacheStreamResult {
        val streams = getCacheStreamsInteractor.openStreamOrDefault(state.category.name)
        return CacheStreamResult(streams, state, 0)
    }
}
