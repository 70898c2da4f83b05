/*
 * Calls getUserInfo() on the holder's auth API service and emits the response unchanged to the
 * given collector.
 */
package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

class UserInfoLoader(private val provider: app.auth.AuthRepositoryHolder) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = provider.authApiService.getUserInfo()
        collector.emit(response)
    }
}
