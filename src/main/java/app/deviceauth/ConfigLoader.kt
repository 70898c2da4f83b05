package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

class ConfigLoader(private val provider: ApiHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The getConfig() response is emitted once, untyped as Any?.
        val response = provider.api.getConfig()
        collector.emit(response)
    }
}
