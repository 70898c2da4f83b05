/*
 * Loads device information, registers each item via registerDeviceCoroutine, then passes it to a
 * FlowCallback built from resultFlow; the class wraps this as a scope-taking suspend block.
 */
package app.auth2

import app.flow.FlowCallback
import app.account.MainStateLambda
import kotlinx.coroutines.flow.onEach
import org.syrolio.box.core.entity.DeviceInformation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun registerDeviceInfoCoroutine(viewModel: StartupViewModel, resultFlow: MainStateLambda) {
    // onEach waits for each registration to finish before emitting, so a registration failure ends
    // the collection.
    viewModel.getDeviceInformationInteractor.deviceInformationRepository.load()
        .onEach { registerDeviceCoroutine(it as DeviceInformation, viewModel) }
        .collect(FlowCallback(resultFlow, 6))
}

/** RegisterDeviceInfoCoroutine: the step that Java hands to BaseViewModel's launchers. */
class RegisterDeviceInfoCoroutine(private val viewModel: StartupViewModel, private val resultFlow: MainStateLambda, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = registerDeviceInfoCoroutine(viewModel, resultFlow)
}
