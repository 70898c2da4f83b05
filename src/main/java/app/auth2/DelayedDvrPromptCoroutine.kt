package app.auth2

import com.github.terrakok.cicerone.Back
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun delayedDvrPromptCoroutine(dvrViewModel: DvrViewModel) {
    // If the coroutine is cancelled during this wait, Back is never sent.
    delay(1000L)
    dvrViewModel.router.exit()
}

/** DelayedDvrPromptCoroutine as Java launches it (see the launch form in new-classes.md). */
class DelayedDvrPromptCoroutine(private val dvrViewModel: DvrViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = delayedDvrPromptCoroutine(dvrViewModel)
}
