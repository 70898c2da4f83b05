/*
 * Loads one stream's archive through DvrViewModel.loadArchive, passing a new DvrEpgLoadAction
 * bound to that same view model; the class packages the call as a suspend block taking a
 * CoroutineScope.
 */
package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadArchiveCoroutine(dvrViewModel: DvrViewModel, streamId: Int) {
    dvrViewModel.loadArchive(streamId, DvrEpgLoadAction(dvrViewModel, null))
}

/** LoadArchiveCoroutine: the step that Java hands to BaseViewModel's launchers. */
class LoadArchiveCoroutine(private val dvrViewModel: DvrViewModel, private val streamId: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadArchiveCoroutine(dvrViewModel, streamId)
}
