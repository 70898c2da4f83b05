package app.account.flow

import androidx.lifecycle.MutableLiveData
import app.auth.ApiServiceHolder
import app.auth.StreamLoader
import app.auth.StreamSource
import app.auth2.BaseViewModel
import app.deviceauth.ChannelDataSource
import app.events.LiveEvent

/**
 * The channel list screens' view model (channel list of a category and the search list): the
 * loaded streams, the locked ones, load errors, the flag toggle request and the channel password check.
 */
class StreamViewModel(
    @JvmField val enterCodeInteractor: ApiServiceHolder,
    @JvmField val channelDataSource: ChannelDataSource,
    @JvmField val getStreamsInteractor: StreamSource,
    @JvmField val streamLoader: StreamLoader,
) : BaseViewModel() {
    @JvmField val streams = MutableLiveData<Any?>()
    @JvmField val lockedStreams = MutableLiveData<Any?>()
    /**
     * One-off, as the view models' errors: a list whose view comes back does not show an old failure again.
     * A failure that comes while no list view observes is dropped: the list's next view loads anew.
     */
    @JvmField val errorEvent: MutableLiveData<Throwable> = object : LiveEvent<Throwable>() {
        override fun setValue(value: Throwable?) {
            if (hasObservers()) super.setValue(value)
        }
    }
    @JvmField val codeEntered = MutableLiveData<Unit>()

    /** A failed load goes to the screen's own error observer (it hides the list's progress first). */
    override fun handleError(th: Throwable) {
        errorEvent.postValue(th)
    }
}
