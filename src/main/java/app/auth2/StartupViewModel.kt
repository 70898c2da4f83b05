package app.auth2

import androidx.lifecycle.MutableLiveData
import app.proto.AuthFlow
import app.auth.DeviceRepositoryHolder
import app.device.LoadConfigInteractor
import app.auth.StreamUpdateAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.github.terrakok.cicerone.Router
import app.settings.SettingsManager
import app.user.GetUserDeviceIdInteractor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.syrolio.box.core.entity.DeviceInformation

class StartupViewModel(
    val router: Router,
    val getDeviceInformationInteractor: DeviceRepositoryHolder,
    val authUserInteractor: AuthFlow,
    val settingsManager: SettingsManager,
    val getUserDeviceIdInteractor: GetUserDeviceIdInteractor,
    val loadConfigInteractor: LoadConfigInteractor
) : BaseViewModel() {
    @JvmField val state = MutableLiveData<Any>()
    @JvmField var loading = false

    /**
     * The flag deviceIdLoaded decides both whether to wait delayMillis and whether the later check is
     * scheduled.
     */
    suspend fun startSequence(delayMillis: Long): Flow<Any?> {
        val deviceIdLoaded = Ref.BooleanRef()
        deviceIdLoaded.element = true
        // Runs to completion first, because collect suspends, so its block may change deviceIdLoaded before it
        // is read.
        postDeviceId(timeoutMillis = 2L, block = ResetFlagOnErrorAction(deviceIdLoaded, null) as suspend (Any?) -> Unit)
        if (deviceIdLoaded.element) {
            delay(delayMillis)
        }
        return getDeviceInformationInteractor.deviceInformationRepository.load()
            .onEach { delayedCheckCoroutine(deviceIdLoaded, this@StartupViewModel, it as DeviceInformation) }
            .catch(StreamUpdateAction(this, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    }

    /**
     * Suspends until the device id flow completes; each id goes to state, timeoutMillis apart. If
     * the flow fails, block gets the error.
     */
    suspend fun postDeviceId(timeoutMillis: Long, block: suspend (Any?) -> Unit) {
        getUserDeviceIdInteractor.invoke()
            .catch { block(it) }
            .collect(DeviceIdCollector(this, timeoutMillis))
    }
}
