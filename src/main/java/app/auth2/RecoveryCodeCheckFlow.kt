/*
 * Email and code are paired once, then checked by the code-form validator and sent through the
 * view model's verify interactor as one combined flow, whose results go to a step built from the
 * same view model, email and code.
 */
package app.auth2

import app.coroutine.wrap.CoroutineStep
import app.flow.CombinedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import usecase.CodeFormValidators

/** Password recovery, second step: checks [code] for [email], then opens the new-password screen. */
class RecoveryCodeCheckFlow(private val viewModel: VerifyCodeViewModel, private val email: String, private val code: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The same Pair instance feeds both the validator and the combined flow.
        val pair = Pair(email, code)
        CombinedFlow(CodeFormValidators(2).execute(pair), viewModel.verifyCodeInteractor, pair, 5)
            .collect(CoroutineStep(viewModel, email, code, 7))
    }
}
