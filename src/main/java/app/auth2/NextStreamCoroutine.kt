package app.auth2

import app.auth3.CategoryWithStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun nextStreamCoroutine(viewModel: MainViewModel, selected: CategoryWithStream) {
    // Same collector as previousStreamCoroutine, with 0 in place of 1.
    viewModel.streamsRepository.fetch(selected).collect(StreamResultCollector(selected, viewModel, 0))
}

/** NextStreamCoroutine: the step that Java hands to BaseViewModel's launchers. */
class NextStreamCoroutine(private val viewModel: MainViewModel, private val selected: CategoryWithStream, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = nextStreamCoroutine(viewModel, selected)
}
