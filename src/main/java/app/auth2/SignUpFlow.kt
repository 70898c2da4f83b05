/*
 * Runs registration as one coroutine step: the device record is loaded, each record starts a
 * registration flow with the user's code, and the results go to a RegistrationEventCollector.
 */
package app.auth2

import deviceinfo.DeviceInfoCompletion
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

/** Loads the device information and registers with it. */
class SignUpFlow(completion: Continuation<*>?, private val userName: String, private val password: String, private val code: String, private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        val deviceRepository = viewModel.deviceInfoInteractor
        // The device-info completion step comes before flatMapLatest, so it sees only the end of
        // the load; a newer record cancels the earlier registration.
        deviceRepository.deviceInformationRepository.load()
            .onCompletion { cause -> DeviceInfoCompletion(deviceRepository)(this, cause) }
            .flatMapLatest { DeviceRegisterFlow(userName, password, code, viewModel)(it) }
            .collect(RegistrationEventCollector(viewModel, 0))
    }
}
