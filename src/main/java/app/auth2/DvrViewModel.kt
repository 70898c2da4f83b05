package app.auth2

import androidx.lifecycle.MutableLiveData
import app.dvr.GetDvrInteractor
import app.flow.FlowCallback
import com.github.terrakok.cicerone.Router

class DvrViewModel(
    @JvmField val router: Router,
    val getDvr: GetDvrInteractor
) : BaseViewModel() {
    @JvmField val recordingState = MutableLiveData<Any>()
    @JvmField val recordingError = MutableLiveData<Any>()

    suspend fun startRecording(streamId: Int, owner: DvrEpgLoadAction) {
        // Suspends until the DVR flow for streamId completes; each value goes to FlowCallback.
        getDvr.invoke(streamId).collect(FlowCallback(owner, 2))
    }
}
