package app.auth2

import app.flow.CombinedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import usecase.CodeFormValidators

/** Runs the register API call for [key] and collects its result. */
class DeleteKeyFlow(private val repository: RegistrationViewModel, private val key: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val registerApi = repository.requestCodeInteractor
        // The same key is passed to the call and alongside the register API holder.
        CombinedFlow(CodeFormValidators(0).execute(key), registerApi, key, 3)
            .collect(RegistrationEventCollector(repository, 1))
    }
}
