package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls getConfig() on the holder's API service and emits the response unchanged to the collector.
 */
class ConfigLoader(private val provider: app.auth.ApiServiceHolder) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = provider.apiService.getConfig()
        collector.emit(response)
    }
}
