/*
 * Sends the entered code's product type, device count and token to the API, then posts Unit to
 * owner.codeEntered.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActivationCheckJob(
    private val owner: StreamViewModel,
    private val typeId: Int,
    private val count: Int,
    private val token: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.enterCodeInteractor.apiService.notifyEnterCode(productId = typeId, deviceCount = count, token = token)
        // Reached only if notifyEnterCode returns without throwing, so a failed call posts
        // nothing.
        owner.codeEntered.postValue(Unit)
    }
}
