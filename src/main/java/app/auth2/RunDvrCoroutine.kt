package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun runDvrCoroutine(dvrViewModel: DvrViewModel, streamId: Int) {
    // Suspends until the recording flow for streamId has completed.
    dvrViewModel.startRecording(streamId, DvrEpgLoadAction(dvrViewModel, null))
}

/** RunDvrCoroutine as Java launches it (see the launch form in new-classes.md). */
class RunDvrCoroutine(private val dvrViewModel: DvrViewModel, private val streamId: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = runDvrCoroutine(dvrViewModel, streamId)
}
