package app.deviceauth

import app.network.StreamsResponse
import kotlinx.coroutines.flow.FlowCollector
import org.syrolio.box.R

class StreamQueryLoader(private val query: String, private val repository: StreamRepository) {
    suspend operator fun invoke(collector: FlowCollector<StreamsResponse>) {
        val response =
            if (query.isEmpty() || query == repository.context.getString(R.string.default_stream_search_query)) {
                repository.filterStreams()
            } else {
                repository.authApiService.searchStreams(query, true)
            }
        collector.emit(response)
    }
}
