package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

class AuthTokenLoader(private val provider: AuthServiceHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The raw getToken() response is emitted once as Any?, so collectors must cast it.
        val response = provider.api.getToken()
        collector.emit(response)
    }
}
