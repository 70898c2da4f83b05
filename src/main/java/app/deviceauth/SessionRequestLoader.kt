/*
 * Requests a session from the unauthenticated API with the email, password, device and info held
 * in the credentials, and emits the response; UnAuthRepository.get() wraps this loader into its
 * flow.
 */
package app.deviceauth

import app.auth3.UserCredentials
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SessionRequestLoader(
    private val repository: UnAuthRepository,
    private val credentials: UserCredentials,
    completion: Continuation<*>? = null
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.unAuthApiService.requestSession(
            credentials.email,
            credentials.password,
            credentials.device,
            credentials.info
        )
        collector.emit(response)
    }
}
