package app.auth2

import deviceinfo.DeviceInfoCompletion
import app.flow.FlowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

/** Loads the device information and logs in with it. */
class ClearSessionFlow(completion: Continuation<*>?, private val userName: String, private val password: String, private val repository: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        val deviceRepository = repository.deviceInfoInteractor
        // Device info completion only sees the fetch itself end. Each new device value cancels the
        // login started for the previous one.
        deviceRepository.deviceInformationRepository.load()
            .onCompletion { cause -> DeviceInfoCompletion(deviceRepository)(this, cause) }
            .flatMapLatest { DeviceLoginFlow(userName, password, repository)(it) }
            .collect(FlowCallback(repository, 5))
    }
}
