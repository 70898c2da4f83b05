package app.auth2

import kotlinx.coroutines.flow.collect
import app.auth3.UserCredentials
import org.syrolio.box.core.entity.DeviceInformation
import app.device.DeviceInfo

/** Fetches the device info for the given device and collects the result. */
class FetchDeviceFlow(private val viewModel: StartupViewModel) {
    suspend operator fun invoke(information: DeviceInformation) {
        val interactor = viewModel.authUserInteractor
        val request = UserCredentials("", "", information.deviceId, DeviceInfo.toJson(information), "")
        // The terminal collect discards every value and suspends until the flow completes; its
        // exceptions reach the caller.
        interactor.invoke(request).collect()
    }
}
