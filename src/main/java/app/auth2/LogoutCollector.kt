/*
 * The order matters: the sign-in screen is opened only after clearSession returns, so if clearing
 * throws, the player stays on screen.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.Creator
import app.screens.ScreenFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The session is gone (error 1101): clears it and opens the sign-in screen. */
class LogoutCollector(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.logoutInteractor.clearSession()
        // replaceScreen takes the player off the back stack, so Back from sign-in does not return
        // to it; ScreenFactory kind 14 builds the intent, as in LogoutToLoginJob.
        viewModel.router.replaceScreen(ActivityScreen(intentCreator = ScreenFactory(14) as Creator<Context, Intent>))
    }
}
