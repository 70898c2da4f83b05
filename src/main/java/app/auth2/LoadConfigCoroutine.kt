package app.auth2

import app.flow.FlowCallback
import app.account.MainStateLambda
import kotlinx.coroutines.flow.onEach
import org.syrolio.box.core.entity.DeviceInformation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadConfigCoroutine(viewModel: MainViewModel2, resultFlow: MainStateLambda) {
    // Registration finishes for each device information value before resultFlow sees it.
    viewModel.getDeviceInformationInteractor.deviceInformationRepository.load()
        .onEach { registerDeviceCoroutine(it as DeviceInformation, viewModel) }
        .collect(FlowCallback(resultFlow, 6))
}

/** LoadConfigCoroutine as Java launches it (see the launch form in new-classes.md). */
class LoadConfigCoroutine(private val viewModel: MainViewModel2, private val resultFlow: MainStateLambda, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadConfigCoroutine(viewModel, resultFlow)
}
