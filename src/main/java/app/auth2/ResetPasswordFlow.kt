/*
 * Runs as a coroutine step: builds reset credentials, validates them with the reset interactor's
 * validator inside a RetryingFlow, and collects the outcome into the view model's reset result
 * holder.
 */
package app.auth2

import app.coroutine.wrap.RetryingFlow
import app.flow.FlowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.auth3.UserCredentials

/** Sends the password-reset request and posts its result. */
class ResetPasswordFlow(completion: Continuation<*>?, private val userName: String, private val password: String, private val code: String, private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the user name, password and code are filled; both device slots are empty strings.
        val request = UserCredentials(userName, password, "", "", code)
        val signUp = viewModel.resetPasswordInteractor
        RetryingFlow(signUp.signUpUserCredentialsValidator.execute(request), signUp, 8)
            .collect(FlowCallback(viewModel.resetPasswordResult, 10))
    }
}
