/*
 * Runs once per device-information item; while the flag is false it reruns postDeviceId with ids
 * posted 2000 ms apart.
 */
package app.auth2

import kotlin.jvm.internal.Ref
import org.syrolio.box.core.entity.DeviceInformation

internal suspend fun delayedCheckCoroutine(
    flag: Ref.BooleanRef,
    viewModel: StartupViewModel,
    information: DeviceInformation
) {
    if (!flag.element) {
        viewModel.postDeviceId(timeoutMillis = 2000L, block = EmptyErrorAction(2, null) as suspend (Any?) -> Unit)
    }
}
