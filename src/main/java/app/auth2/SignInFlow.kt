/*
 * Runs login as one coroutine step: the device record is loaded, each record starts a login flow,
 * and the results reach a FlowCallback on the view model.
 */
package app.auth2

import deviceinfo.DeviceInfoCompletion
import app.flow.FlowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

/** Loads the device information and logs in with it. */
class SignInFlow(completion: Continuation<*>?, private val userName: String, private val password: String, private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        val deviceRepository = viewModel.deviceInfoInteractor
        // Because onCompletion comes before flatMapLatest, the device-info step sees only the end
        // of the load, not the end of the login; a newer record cancels the earlier login.
        deviceRepository.deviceInformationRepository.load()
            .onCompletion { cause -> DeviceInfoCompletion(deviceRepository)(this, cause) }
            .flatMapLatest { DeviceLoginFlow(userName, password, viewModel)(it) }
            .collect(FlowCallback(viewModel, 5))
    }
}
