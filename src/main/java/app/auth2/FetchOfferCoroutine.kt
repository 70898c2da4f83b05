package app.auth2

import app.auth3.CategoryWithStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun fetchOfferCoroutine(viewModel: MainViewModel, offer: CategoryWithStream) {
    // Uses streamLoader, not streamsRepository, and passes 1 to the collector.
    viewModel.streamLoader.fetch(offer).collect(StreamResultCollector(offer, viewModel, 1))
}

/** FetchOfferCoroutine as Java launches it (see the launch form in new-classes.md). */
class FetchOfferCoroutine(private val viewModel: MainViewModel, private val offer: CategoryWithStream, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = fetchOfferCoroutine(viewModel, offer)
}
