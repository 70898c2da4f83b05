package app.auth2

import kotlinx.coroutines.CoroutineScope
import model.AuthRequest

/** Sends the sign-up request and posts its result. */
class PostStatusFlow(private val userName: String, private val password: String, private val code: String, private val repository: RegistrationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only name, password and code are set; device id and name keep AuthRequest's defaults.
        val request = AuthRequest(userName, password, code = code)
        val signUp = repository.signUpDependencies
        B5.m_2(signUp.authApiService.execute(request), signUp, 8)
            .collect(C5.k_2(repository.registerResult, 10))
    }
}
