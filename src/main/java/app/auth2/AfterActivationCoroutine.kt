package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a code was redeemed: the trial and subscription flags of the changed account. */
class AfterActivationCoroutine(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.collectState(null)
    }
}
