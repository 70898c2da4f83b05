package app.auth2

import app.auth3.CategoryWithStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadPlansCoroutine(viewModel: MainViewModel, plan: CategoryWithStream) {
    // Same collector as fetchOfferCoroutine, with 0 in place of 1.
    viewModel.streamsRepository.fetch(plan).collect(StreamResultCollector(plan, viewModel, 0))
}

/** LoadPlansCoroutine as Java launches it (see the launch form in new-classes.md). */
class LoadPlansCoroutine(private val viewModel: MainViewModel, private val plan: CategoryWithStream, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadPlansCoroutine(viewModel, plan)
}
