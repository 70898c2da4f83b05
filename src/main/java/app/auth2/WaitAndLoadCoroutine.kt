/*
 * Invokes loadConfigInteractor, then collects startSequence(2000) through a FlowCallback holding
 * the view model; the class wraps this as a scope-taking suspend block.
 */
package app.auth2

import app.flow.FlowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun waitAndLoadCoroutine(viewModel: StartupViewModel) {
    viewModel.loadConfigInteractor.invoke()
    // startSequence may suspend for its delay before it returns the flow.
    viewModel.startSequence(2000L).collect(FlowCallback(viewModel, 7))
}

/** WaitAndLoadCoroutine: the step that Java hands to BaseViewModel's launchers. */
class WaitAndLoadCoroutine(private val viewModel: StartupViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = waitAndLoadCoroutine(viewModel)
}
