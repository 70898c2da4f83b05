package app.auth2

import kotlinx.coroutines.flow.collect
import model.AuthRequest
import org.syrolio.box.core.entity.DeviceInformation
import app.device.DeviceInfo

/** Fetches the device info for the given device and collects the result. */
class FetchDeviceFlow(private val holder: MainViewModel2) {
    suspend operator fun invoke(information: DeviceInformation) {
        val interactor = holder.deviceInfoInteractor
        val request = AuthRequest(deviceId = information.deviceId, deviceName = DeviceInfo.fetchIdentifier(information))
        // The terminal collect discards every value and suspends until the flow completes; its
        // exceptions reach the caller.
        interactor.fetch(request).collect()
    }
}
