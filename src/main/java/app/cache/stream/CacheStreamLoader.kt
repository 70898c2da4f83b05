/*
 * Does the same lookup as CacheStreamFetcher, but the result carries a fixed 1 instead of 0.
 */
package app.cache.stream

import app.auth.StreamSource
import app.auth3.CategoryWithStream

class CacheStreamLoader(private val getCacheStreamsInteractor: StreamSource) {
    suspend fun fetch(state: CategoryWithStream): CacheStreamResult {
        return CacheStreamResult(
            getCacheStreamsInteractor.openStreamOrDefault(state.category.name),
            state,
            1
        )
    }
}
