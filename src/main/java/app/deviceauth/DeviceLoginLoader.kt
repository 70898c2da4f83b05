/*
 * Sends one device login request through the repository's unauthenticated API and emits the
 * response.
 */
package app.deviceauth

import app.device.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import org.syrolio.box.core.entity.DeviceInformation

class DeviceLoginLoader(
    private val repository: UnAuthRepository,
    private val token: String,
    private val deviceInfo: DeviceInformation
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The device id and the JSON form both come from the DeviceInformation given at
        // construction.
        val response =
            repository.unAuthApiService.loginDevice(token, deviceInfo.deviceId, DeviceInfo.toJson(deviceInfo))
        collector.emit(response)
    }
}
