package app.user

import app.device.DeviceIdJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The device id that the splash shows under the logo (one value). */
class GetUserDeviceIdInteractor {
    operator fun invoke(): Flow<String> = flow { emit(DeviceIdJob()()) }
}
