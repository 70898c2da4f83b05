package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Switches to the next channel of the selected category (after the last, the first). */
class PlayerNextAction(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        nextStreamCoroutine(viewModel, viewModel.selectedStreamLive.value ?: return)
    }
}
