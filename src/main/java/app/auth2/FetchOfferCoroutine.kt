package app.auth2

import app.auth3.CategoryWithStream

internal suspend fun fetchOfferCoroutine(viewModel: HomeViewModel, offer: CategoryWithStream) {
    // Uses streamLoader, not streamsRepository, and passes 1 to the collector.
    viewModel.streamLoader.invoke(offer).collect(StreamResultCollector(offer, viewModel, 1))
}
