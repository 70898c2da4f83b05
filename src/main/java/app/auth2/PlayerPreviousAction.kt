package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Switches to the previous channel of the selected category (before the first, the last). */
class PlayerPreviousAction(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        previousStreamCoroutine(viewModel, viewModel.selectedStreamLive.value ?: return)
    }
}
