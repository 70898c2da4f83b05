package app.auth2

import com.github.terrakok.cicerone.Back
import kotlinx.coroutines.delay

internal suspend fun delayedDvrPromptCoroutine(dvrViewModel: DvrViewModel) {
    // If the coroutine is cancelled during this wait, Back is never sent.
    delay(1000L)
    dvrViewModel.router.exit()
}
