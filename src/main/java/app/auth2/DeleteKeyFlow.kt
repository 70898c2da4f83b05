package app.auth2

import kotlinx.coroutines.CoroutineScope
import usecase.RegistrationApiCall

/** Runs the register API call for [key] and collects its result. */
class DeleteKeyFlow(private val repository: RegistrationViewModel, private val key: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val registerApi = repository.registerApiHolder
        // The same key is passed to the call and alongside the register API holder.
        C5.d_2(RegistrationApiCall(0).execute(key), registerApi, key, 3)
            .collect(RegistrationStepCollector(repository, 1))
    }
}
