package app.auth2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.flow.GetCurrentUserInteractor
import app.auth.SessionCleaner
import app.auth.StreamSource
import app.auth.UserSettingsUpdater
import app.auth3.CategoryWithStream
import app.auth3.CurrentEpg
import app.auth3.Epg
import app.auth3.Stream
import app.cache.stream.CacheStreamFetcher
import app.cache.stream.CacheStreamLoader
import app.deviceauth.ActivationCodeRepository
import app.deviceauth.UserSettingsRepository
import app.settings.SettingsManager
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The player's view model: the selected category and channel, the programme now and next, the
 * keep-alive timer, the trial and subscription-ending flags, the redeem-code state, next and
 * previous channel.
 */
class MainViewModel(
    @JvmField val router: Router,
    @JvmField val settingsManager: SettingsManager,
    @JvmField val getStreams: StreamSource,
    @JvmField val streamLoader: CacheStreamLoader,
    @JvmField val streamsRepository: CacheStreamFetcher,
    @JvmField val codeInteractor: ActivationCodeRepository,
    @JvmField val getCurrentUserInteractor: GetCurrentUserInteractor,
    @JvmField val userSettingsRepository: UserSettingsRepository,
    @JvmField val userSettingsUpdater: UserSettingsUpdater,
    @JvmField val logoutInteractor: SessionCleaner,
) : BaseViewModel() {
    /** The name of the category whose channels are polled again after a re-sign-in (MainStateLambda). */
    @JvmField val categoryNameLive = MutableLiveData<String>()
    /** The selected category with its channel. */
    @JvmField val selectedStreamLive = MutableLiveData<CategoryWithStream>()
    /** The selected channel. */
    @JvmField val streamInfoLive = MutableLiveData<Stream>()
    /** The keep-alive time is up: the player asks whether anyone is still watching. */
    @JvmField val keepAliveEndedLive = MutableLiveData<Unit>()
    /** The programme now and next of the channel on screen. */
    @JvmField val currentEpgLive = MutableLiveData<CurrentEpg>()
    /** The state of a redeemed code (ProgressEvent, ResultLoading when done, ResultError). */
    @JvmField val activationStateLive = MutableLiveData<Any>()
    /** True while the subscription is a trial. */
    @JvmField val messageLive = MutableLiveData<Boolean>()
    /** True when an active or trial subscription ends within two days. */
    @JvmField val errorLive = MutableLiveData<Boolean>()
    /** True on a phone (device type 2): the touch view is shown. */
    @JvmField val touchViewLive = MutableLiveData<Boolean>()
    /** A channel to switch to; a locked one asks for the PIN first. */
    @JvmField val switchStreamLive = MutableLiveData<CategoryWithStream>()
    @JvmField var keepAliveJob: Job? = null

    /** Posts the trial and subscription-ending flags of the current user, then calls [callback]. */
    suspend fun collectState(callback: ((Any?) -> Unit)?) {
        getCurrentUserInteractor.build().collect(SubscriptionStatusCollector(this, 1))
        callback?.invoke(Unit)
    }

    fun redeemCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                redeemCodeCoroutine(this@MainViewModel, code)
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                (PostErrorAction(this@MainViewModel, e, null) as suspend (CoroutineScope) -> Unit)(this)
            }
        }
    }

    /** Starts the keep-alive time again (any key, a confirmed timeout dialog, a restarted player). */
    fun restartKeepAlive() {
        keepAliveJob?.cancel(null)
        keepAliveJob = BaseViewModel.launchAsyncJob(this, KeepAliveTimer(KEEP_ALIVE_MILLIS, this).asBlock())
    }

    fun playNext() {
        BaseViewModel.launchInScope(this, PlayerNextAction(this).asBlock())
    }

    fun playPrevious() {
        BaseViewModel.launchInScope(this, PlayerPreviousAction(this).asBlock())
    }

    /** A new channel is playing: its programme now and next. */
    fun loadEpgAndStream(stream: Stream) {
        getStreamEpgAndChannel(stream)
    }

    /** Posts the programme now and next of [stream] from its guide, with the share of the programme already shown. */
    fun getStreamEpgAndChannel(stream: Stream) {
        @Suppress("UNCHECKED_CAST")
        val epgList = (stream.epgList as? List<Epg>).orEmpty()
        val now = System.currentTimeMillis() / 1000
        val index = epgList.indexOfFirst { now >= it.start && now < it.stop }
        val current = epgList.getOrNull(index)
        val next = if (index >= 0) epgList.getOrNull(index + 1) else epgList.firstOrNull { it.start > now }
        val progress = if (current == null || current.stop <= current.start) 0
        else ((now - current.start) * 100 / (current.stop - current.start)).toInt()
        currentEpgLive.postValue(CurrentEpg(current, next, progress))
    }

    companion object {
        const val KEEP_ALIVE_MILLIS = 7200000L

        /** Hands a channel to the player (the overlay's check asks for the PIN of a locked one). */
        @JvmStatic
        fun dispatchStream(viewModel: MainViewModel, categoryWithStream: CategoryWithStream) {
            viewModel.switchStreamLive.postValue(categoryWithStream)
        }
    }
}
