package app.auth2

import kotlinx.coroutines.CoroutineScope
import usecase.RegistrationApiCall

/** Sends [key] and [value] and collects the result. */
class SaveKeyValueFlow(private val repository: RegistrationViewModel, private val key: String, private val value: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pair = Pair(key, value)
        val tokenApi = repository.tokenApiHolder
        // The same pair object goes to the call and alongside the token API holder.
        C5.d_2(RegistrationApiCall(2).execute(pair), tokenApi, pair, 6)
            .collect(B5.k_2(repository, key, value, 8))
    }
}
