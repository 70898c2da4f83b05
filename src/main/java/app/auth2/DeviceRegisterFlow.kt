/*
 * Builds a registration flow from a loaded device record: the sign-up validator's output is
 * wrapped in a CombinedFlow with the registration dependencies and the request, and a completion
 * step gets the request and the end cause.
 */
package app.auth2

import interactor.RegisterCompletion
import app.flow.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import app.auth3.UserCredentials
import org.syrolio.box.core.entity.DeviceInformation
import app.device.DeviceInfo

/** Builds the registration request for the given device and returns the resulting flow. */
class DeviceRegisterFlow(private val userName: String, private val password: String, private val code: String, private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke(information: DeviceInformation): Flow<*> {
        // Unlike login, the last credentials slot carries the registration code.
        val request = UserCredentials(userName, password, information.deviceId, DeviceInfo.toJson(information), code)
        val dependencies = viewModel.registerUserInteractor
        return CombinedFlow(dependencies.signUpUserCredentialsValidator.execute(request), dependencies, request, 4)
            .onCompletion { cause -> RegisterCompletion(dependencies, request)(this, cause) }
    }
}
