/*
 * Exposes DeviceInfo.fetchIdentifier as an invokable suspend call that returns its device
 * identifier.
 */
package app.device

internal class DeviceIdJob {
    suspend operator fun invoke(): String {
        return DeviceInfo.fetchIdentifier()
    }
}
