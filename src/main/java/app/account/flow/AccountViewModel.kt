package app.account.flow

import app.auth.AuthServiceHolder
import app.auth.SessionCleaner
import app.auth2.BaseViewModel
import app.deviceauth.ActivationCodeRepository
import androidx.lifecycle.MutableLiveData
import com.github.terrakok.cicerone.Router

class AccountViewModel(
    private val router: Router,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    val activationCodeRepository: ActivationCodeRepository,
    private val logoutInteractor: SessionCleaner,
    val transferSubscriptionInteractor: AuthServiceHolder,
) : BaseViewModel() {

    val events = MutableLiveData<Any>()

    val messages = MutableLiveData<Any>()

    /**
     * Suspends while the current-user stream runs. Each item replaces events, so inactive
     * observers receive only the latest one.
     */
    suspend fun observeCurrentUser() {
        getCurrentUserInteractor.build().collect {
            events.value = it
        }
    }
}
