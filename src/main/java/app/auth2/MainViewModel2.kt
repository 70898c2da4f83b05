package app.auth2

import androidx.lifecycle.MutableLiveData
import app.auth.AuthUserInteractor
import app.common.CallBlockAction
import app.config.ConfigStore
import app.device.GetDeviceInformationInteractor
import app.device.LoadConfigInteractor
import app.auth.StreamUpdateAction
import com.github.terrakok.cicerone.Router
import app.settings.SettingsManager
import app.user.GetUserDeviceIdInteractor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.syrolio.box.core.entity.DeviceInformation

class MainViewModel2(
    val router: Router,
    val getDeviceInformationInteractor: GetDeviceInformationInteractor,
    val authUserInteractor: AuthUserInteractor,
    val settingsManager: SettingsManager,
    val getUserDeviceIdInteractor: GetUserDeviceIdInteractor,
    val loadConfigInteractor: LoadConfigInteractor,
    configStore: ConfigStore
) : BaseViewModel() {
    val state = MutableLiveData<Any>()
    var loading = false

    /**
     * The flag o decides both whether to wait delayMillis and whether the later check is
     * scheduled.
     */
    suspend fun startSequence(delayMillis: Long): Flow<DeviceInformation> {
        val o = Ref.BooleanRef()
        o.element = true
        // Runs to completion first, because collect suspends, so its block may change o before it
        // is read.
        scheduleAfterDelay(timeoutMillis = 2L, block = ResetFlagOnErrorAction(o, null))
        if (o.element) {
            delay(delayMillis)
        }
        return getDeviceInformationInteractor.invoke()
            .onEach(EmptyErrorAction(this, null))
            .onEach { delayedCheckCoroutine(o, this, it) }
            .onEach(StreamUpdateAction(this, null))
    }

    /**
     * Suspends until the device id flow completes; block runs on each value before the collector
     * gets it.
     */
    suspend fun scheduleAfterDelay(timeoutMillis: Long, block: suspend (Any?) -> Unit) {
        getUserDeviceIdInteractor.invoke()
            .onEach(CallBlockAction(block, null))
            .collect(DeviceIdCollector(this, timeoutMillis))
    }
}
