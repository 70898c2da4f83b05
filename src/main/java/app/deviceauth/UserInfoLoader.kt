package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

class UserInfoLoader(private val provider: AuthRepositoryHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The getUserInfo() response is emitted once as Any? and is not checked here.
        val response = provider.authApi.getUserInfo()
        collector.emit(response)
    }
}
