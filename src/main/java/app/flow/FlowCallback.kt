package app.flow

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.Creator
import androidx.lifecycle.MutableLiveData
import app.auth2.StartupViewModel
import app.auth2.LoginViewModel
import app.auth3.UserToken
import app.screens.ScreenFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector for the ends of several flows, chosen by [kind]: 2 hands each value to a step,
 * 5 keeps the token of a sign-in and opens the main screen, 6 calls back, 7 opens the screen that follows the
 * splash, any other kind posts each value to a LiveData.
 */
class FlowCallback(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as suspend (Any?) -> Unit)(value)
            5 -> with(target as LoginViewModel) {
                authUserInteractor.tokenStore.save(value as UserToken)
                router.replaceScreen(ActivityScreen(intentCreator = ScreenFactory(10) as Creator<Context, Intent>))
            }
            6 -> (target as () -> Any?)()
            7 -> with(target as StartupViewModel) {
                // No device type chosen yet: the device type screen; no session: sign-in; else main.
                val screen = when {
                    !settingsManager.preferences.contains("TYPE_DEVICE_KEY") -> 13
                    getDeviceInformationInteractor.tokenStore.token.hash.isEmpty() -> 14
                    else -> 10
                }
                router.replaceScreen(ActivityScreen(intentCreator = ScreenFactory(screen) as Creator<Context, Intent>))
            }
            else -> (target as MutableLiveData<Any?>).postValue(value)
        }
    }
}
