/*
 * Emits stream search results: an empty or default query yields the repository's filtered stream
 * list, and any other query goes to searchStreams().
 */
package app.deviceauth

import app.network.StreamsResponse
import kotlinx.coroutines.flow.FlowCollector
import org.syrolio.box.R

class StreamQueryLoader(private val query: String, private val repository: StreamRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response =
            if (query.isEmpty() || query == repository.context.getString(R.string.default_stream_search_query)) {
                repository.filterStreams()
            } else {
                repository.authApiService.searchStreams(query, true)
            }
        collector.emit(response)
    }
}
