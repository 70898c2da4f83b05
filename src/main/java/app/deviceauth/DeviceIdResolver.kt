package app.deviceauth

import android.os.Build
import android.provider.Settings
import app.device.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import org.syrolio.box.core.entity.DeviceInformation
import timber.log.Timber

class DeviceIdResolver(private val repository: DeviceInformationRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Получаем hardware id через привычные методы. Могут вернуть "unknown" на некоторых устройствах.
        val cpuSerial = DeviceInfo.fetchIdentifier()
        val serialNumber = DeviceInfo.serialNumber
        val wifiMacAddress = DeviceInfo.wifiMacAddress

        // стабильный fallback ID, если всё "unknown"
        val deviceId = if (
            cpuSerial == "unknown"
            && serialNumber == "unknown"
            && wifiMacAddress == "unknown"
        ) {
            repository.context.also {
                // ANDROID_ID is read once per process and kept in cachedAndroidId. A null read gives
                // "unknown".
                if (DeviceInfo.cachedAndroidId == null) {
                    DeviceInfo.cachedAndroidId =
                        Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
                }
            }.let { DeviceInfo.cachedAndroidId ?: "unknown" }
        } else {
            "$wifiMacAddress|$serialNumber|$cpuSerial"
        }

        // The raw identifiers are stored alongside the combined deviceId.
        val info = DeviceInformation(
            deviceId,
            Build.VERSION.SDK_INT,
            13,
            Build.BRAND,
            Build.MODEL,
            Build.DISPLAY,
            cpuSerial,
            serialNumber,
            wifiMacAddress
        )

        Timber.d(info.toString())
        collector.emit(info)
    }
}
