package app.deviceauth

import android.content.Context
import app.coroutine.wrap.SuspendWrapper
import kotlinx.coroutines.flow.Flow
import org.syrolio.box.core.entity.DeviceInformation

/** The device information repository: identifies this device (DeviceIdResolver). */
class DeviceInformationRepository(val context: Context) {
    /** Emits this device's DeviceInformation once. */
    @Suppress("UNCHECKED_CAST")
    fun load(): Flow<DeviceInformation> = SuspendWrapper(DeviceIdResolver(this)) as Flow<DeviceInformation>
}
