package app.auth2

import app.flow.CombinedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import usecase.CodeFormValidators

/** Runs the register API call for [email] and collects its result. */
class RequestCodeFlow(private val viewModel: RegistrationViewModel, private val email: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val requestCodeApi = viewModel.requestCodeInteractor
        // The same email is passed to the call and alongside the register API holder.
        CombinedFlow(CodeFormValidators(0).execute(email), requestCodeApi, email, 3)
            .collect(RegistrationEventCollector(viewModel, 1))
    }
}
