/*
 * Calls getContacts() on the holder's auth API service and emits that response unchanged to the
 * given collector.
 */
package app.deviceauth

import kotlinx.coroutines.flow.FlowCollector

class AuthTokenLoader(private val provider: app.auth.AuthServiceHolder) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = provider.authApiService.getContacts()
        collector.emit(response)
    }
}
