package app.auth2

import app.flow.FlowCallback

internal suspend fun waitAndLoadCoroutine(viewModel: MainViewModel2) {
    // Config loading finishes before startSequence(2000L) begins its optional delay.
    viewModel.loadConfigInteractor.invoke()
    viewModel.startSequence(2000L).collect(FlowCallback(viewModel, 7))
}
