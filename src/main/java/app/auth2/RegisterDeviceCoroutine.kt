/*
 * Passes the device id and DeviceInfo.toJson of the device information as credentials to
 * authUserInteractor, then collects its flow and discards what it emits.
 */
package app.auth2

import app.auth3.UserCredentials
import app.device.DeviceInfo
import kotlinx.coroutines.flow.collect
import org.syrolio.box.core.entity.DeviceInformation

internal suspend fun registerDeviceCoroutine(deviceInfo: DeviceInformation, viewModel: StartupViewModel) {
    viewModel.authUserInteractor.invoke(UserCredentials("", "", deviceInfo.deviceId, DeviceInfo.toJson(deviceInfo), "")).collect()
}
