package app.auth2

import interactor.RegisterCompletion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import model.AuthRequest
import org.syrolio.box.core.entity.DeviceInformation
import app.device.DeviceInfo

/** Builds the registration request for the given device and returns the resulting flow. */
class DeviceRegisterFlow(private val userName: String, private val password: String, private val code: String, private val holder: RegistrationViewModel) {
    suspend operator fun invoke(information: DeviceInformation): Flow<*> {
        // Unlike login, the request also carries the registration code.
        val request = AuthRequest(userName, password, information.deviceId, DeviceInfo.fetchIdentifier(information), code)
        val dependencies = holder.sessionDependencies
        // The completion step gets the cause, null on a normal end, and runs whether the token
        // request chain succeeds, fails or is cancelled.
        return C5.d_2(dependencies.tokenStore.execute(request), dependencies, request, 4)
            .onCompletion { cause -> RegisterCompletion(dependencies, request)(this, cause) }
    }
}
