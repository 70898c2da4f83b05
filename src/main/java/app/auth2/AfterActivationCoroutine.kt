package app.auth2

import app.auth.StreamSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a code was redeemed: the trial and subscription flags of the changed account, then the start-up load again. */
class AfterActivationCoroutine(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.collectState {
            // As MainStateLambda reloads: the streams cached before the activation go.
            StreamSource.CACHE.clear()
            BaseViewModel.launchInScope(viewModel, StartupCollector(viewModel, null).asBlock())
        }
    }
}
