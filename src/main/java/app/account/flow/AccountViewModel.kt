package app.account.flow

import app.auth.AuthServiceHolder
import app.auth.SessionCleaner
import app.auth2.BaseViewModel
import app.auth2.BaseViewModel.launchWithLoading
import app.auth2.asBlock
import app.auth3.Device
import app.deviceauth.ActivationCodeRepository
import androidx.lifecycle.MutableLiveData
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope

class AccountViewModel(
    val router: Router,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    val activationCodeRepository: ActivationCodeRepository,
    private val logoutInteractor: SessionCleaner,
    val transferSubscriptionInteractor: AuthServiceHolder,
) : BaseViewModel() {

    @JvmField val currentUser = MutableLiveData<Any>()

    val transferResults = MutableLiveData<Any>()

    /**
     * Suspends while the current-user stream runs. Each item replaces currentUser, so inactive
     * observers receive only the latest one.
     */
    suspend fun observeCurrentUser() {
        getCurrentUserInteractor.build().collect {
            currentUser.postValue(it)
        }
    }

    /** Takes a subscription card code (the account screen's code dialog), then reloads the user. */
    fun activateSubscription(code: String) {
        launchWithLoading(this, ActivationCodeSubmitJob(this, code).asBlock())
    }

    /** Moves the subscription from one device of the account to another, then reloads the user. */
    fun transferSubscription(from: Device, to: Device) {
        val block: suspend (CoroutineScope) -> Unit = {
            SubscriptionTransferJob(this, from, to)(it)
            observeCurrentUser()
        }
        launchWithLoading(this, block.asBlock())
    }

    /** Clears the stored session (token and settings); LogoutToLoginJob then opens the login screen. */
    suspend fun logout() {
        logoutInteractor.clearSession()
    }
}
