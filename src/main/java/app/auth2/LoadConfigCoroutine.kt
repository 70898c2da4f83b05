package app.auth2

import app.flow.FlowCallback
import app.account.MainStateLambda
import kotlinx.coroutines.flow.onEach

internal suspend fun loadConfigCoroutine(viewModel: MainViewModel2, resultFlow: MainStateLambda) {
    // Registration finishes for each device information value before resultFlow sees it.
    viewModel.getDeviceInformationInteractor.invoke()
        .onEach { registerDeviceCoroutine(it, viewModel) }
        .collect(FlowCallback(resultFlow, 6))
}
