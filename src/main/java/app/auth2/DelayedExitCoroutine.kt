/*
 * Waits one second, then calls exit on the view model's router, wrapped as a suspend function of a
 * CoroutineScope.
 */
package app.auth2

import com.github.terrakok.cicerone.Back
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun delayedExitCoroutine(dvrViewModel: DvrViewModel) {
    // Cancelling the coroutine during this delay skips the exit.
    delay(1000L)
    dvrViewModel.router.exit()
}

/** DelayedExitCoroutine: the step that Java hands to BaseViewModel's launchers. */
class DelayedExitCoroutine(private val dvrViewModel: DvrViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = delayedExitCoroutine(dvrViewModel)
}
