/*
 * Runs code verification as one coroutine step: the email and code are paired and validated,
 * wrapped in a CombinedFlow with the verify interactor, and collected by a CoroutineStep that also
 * gets both values.
 */
package app.auth2

import app.flow.CombinedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.coroutine.wrap.CoroutineStep
import usecase.CodeFormValidators

/** Sends [email] and [code] and collects the result. */
class VerifyCodeFlow(private val viewModel: RegistrationViewModel, private val email: String, private val code: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pair = Pair(email, code)
        val verifyCodeApi = viewModel.verifyCodeInteractor
        CombinedFlow(CodeFormValidators(2).execute(pair), verifyCodeApi, pair, 6)
            .collect(CoroutineStep(viewModel, email, code, 8))
    }
}
