package app.auth2

import app.flow.FlowCallback

internal suspend fun observeSessionCoroutine(viewModel: ContactsViewModel) {
    // Suspends until observeSession() completes, so it needs its own coroutine.
    viewModel.authTokenHolder.observeSession().collect(FlowCallback(viewModel.contacts, 10))
}
