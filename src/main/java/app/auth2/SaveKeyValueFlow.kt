package app.auth2

import app.flow.CombinedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.coroutine.wrap.CoroutineStep
import usecase.CodeFormValidators

/** Sends [key] and [value] and collects the result. */
class SaveKeyValueFlow(private val repository: RegistrationViewModel, private val key: String, private val value: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pair = Pair(key, value)
        val tokenApi = repository.verifyCodeInteractor
        // The same pair object goes to the call and alongside the token API holder.
        CombinedFlow(CodeFormValidators(2).execute(pair), tokenApi, pair, 6)
            .collect(CoroutineStep(repository, key, value, 8))
    }
}
