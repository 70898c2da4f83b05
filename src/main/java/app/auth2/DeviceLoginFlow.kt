/*
 * Builds a login flow from a loaded device record: credentials are validated, each result is
 * swapped for the token repository's flow, and a completion step gets the request.
 */
package app.auth2

import interactor.LoginCompletion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import app.auth3.UserCredentials
import org.syrolio.box.core.entity.DeviceInformation
import app.device.DeviceInfo

/** Builds the login request for the given device and returns the resulting flow. */
class DeviceLoginFlow(private val userName: String, private val password: String, private val viewModel: LoginViewModel) {
    suspend operator fun invoke(information: DeviceInformation): Flow<*> {
        val request = UserCredentials(userName, password, information.deviceId, DeviceInfo.toJson(information), "")
        val interactor = viewModel.authUserInteractor
        // flatMapLatest cancels an unfinished token lookup when validation emits again; the
        // completion step gets null on a normal end, or the failure that stopped the flow.
        return interactor.validateUserCredentialsInteractor.execute(request)
            .flatMapLatest(interactor.userTokenRepository::get)
            .onCompletion { cause -> LoginCompletion(interactor, request)(this, cause) }
    }
}
