/*
 * Signs the account out through its view model, then opens the sign-in activity through the
 * router.
 */
package app.account.flow

import com.github.terrakok.cicerone.androidx.ActivityScreen
import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.Creator
import app.screens.ScreenFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LogoutToLoginJob(private val controller: AccountViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend operator fun invoke(scope: CoroutineScope) {
    // Logout finishes first; only then is the login screen handed to the router.
    controller.logout()

    // navigateTo adds the activity screen instead of replacing the current one, unlike
    // LogoutCollector's replaceScreen; ScreenFactory kind 14 supplies the intent, the same kind
    // LogoutCollector uses.
    controller.router.navigateTo(
      ActivityScreen(intentCreator = ScreenFactory(14) as Creator<Context, Intent>),
    )
  }
}
