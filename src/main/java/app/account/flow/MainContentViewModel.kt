package app.account.flow

import androidx.lifecycle.MutableLiveData
import app.apk.ApkDownloader
import app.auth.DeviceRepositoryHolder
import app.auth2.BaseViewModel
import app.device.LoadConfigInteractor
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Job

/**
 * The main activity's view model: the server settings (update check), the device information,
 * and the state of the APK download that [job] runs.
 */
class MainContentViewModel(
    @JvmField val router: Router,
    @JvmField val loadConfigInteractor: LoadConfigInteractor,
    @JvmField val repository: DeviceRepositoryHolder,
    @JvmField val apkDownloader: ApkDownloader,
) : BaseViewModel() {
    @JvmField val settings = MutableLiveData<Any?>()
    @JvmField val deviceInformation = MutableLiveData<Any?>()
    @JvmField val state = MutableLiveData<Any?>()
    @JvmField var job: Job? = null
}
