package deviceinfo

import app.auth.DeviceRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** The end of a device information fetch: logs whether it ended normally (cause null) or failed. */
class DeviceInfoCompletion(private val repository: DeviceRepositoryHolder) {
    operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Timber.d(cause, "device information loaded: %s", cause == null)
    }
}
