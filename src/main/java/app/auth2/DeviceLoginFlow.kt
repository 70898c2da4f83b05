package app.auth2

import interactor.LoginCompletion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import model.AuthRequest
import org.syrolio.box.core.entity.DeviceInformation
import app.device.DeviceInfo

/** Builds the login request for the given device and returns the resulting flow. */
class DeviceLoginFlow(private val userName: String, private val password: String, private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(information: DeviceInformation): Flow<*> {
        val request = AuthRequest(userName, password, information.deviceId, DeviceInfo.fetchIdentifier(information))
        val interactor = viewModel.authUserInteractor
        // The completion step gets the cause, null on a normal end, and runs on success, failure
        // or cancellation. flatMapLatest cancels an earlier user lookup when new credentials
        // arrive.
        return interactor.credentialsRequest.execute(request)
            .flatMapLatest(interactor.userRepository::get)
            .onCompletion { cause -> LoginCompletion(interactor, request)(this, cause) }
    }
}
