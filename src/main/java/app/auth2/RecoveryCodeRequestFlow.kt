package app.auth2

import app.flow.CombinedFlow
import app.token.TokenInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import usecase.CodeFormValidators

/**
 * Password recovery, first step: asks the server to mail a code to [email]; on success the "code
 * sent" signal goes to codeVerified and the seconds until a new code may be asked count down in
 * codeRequested.
 */
class RecoveryCodeRequestFlow(private val viewModel: VerifyCodeViewModel, private val email: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        CombinedFlow(CodeFormValidators(0).execute(email), viewModel.requestCodeInteractor, email, 2).collect { value ->
            val info = value as TokenInfo
            viewModel.codeVerified.postValue(Unit)
            var seconds = info.expire - info.time
            viewModel.codeRequested.postValue(seconds)
            while (seconds > 0) {
                delay(1000L)
                viewModel.codeRequested.postValue(--seconds)
            }
        }
    }
}
