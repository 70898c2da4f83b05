package app.auth2

import app.auth3.CategoryWithStream

internal suspend fun loadPlansCoroutine(viewModel: HomeViewModel, plan: CategoryWithStream) {
    // Same collector as fetchOfferCoroutine, with 0 in place of 1.
    viewModel.streamsRepository.invoke(plan).collect(StreamResultCollector(plan, viewModel, 0))
}
