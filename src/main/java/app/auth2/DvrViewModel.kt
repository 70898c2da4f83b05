/*
 * Holds a router and a GetDvrInteractor plus two LiveData fields; loadArchive suspends while it
 * collects the interactor's flow for a stream id through a FlowCallback.
 */
package app.auth2

import androidx.lifecycle.MutableLiveData
import app.dvr.GetDvrInteractor
import app.flow.FlowCallback
import com.github.terrakok.cicerone.Router

class DvrViewModel(
    @JvmField val router: Router,
    val getDvr: GetDvrInteractor
) : BaseViewModel() {
    @JvmField val archiveEntries = MutableLiveData<Any>()
    @JvmField val recordingError = MutableLiveData<Any>()

    suspend fun loadArchive(streamId: Int, action: DvrEpgLoadAction) {
        getDvr.invoke(streamId).collect(FlowCallback(action, 2))
    }
}
