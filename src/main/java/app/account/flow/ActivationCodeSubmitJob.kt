/*
 * Submits a subscription code through the repository's API, then reloads the current user into the
 * owner's LiveData.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ActivationCodeSubmitJob(
    private val owner: AccountViewModel,
    private val code: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.activationCodeRepository.activationCodeApi.submitCode(code)
        Timber.i("")
        // Suspends here for as long as the user stream runs.
        owner.observeCurrentUser()
    }
}
