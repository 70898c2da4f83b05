/*
 * Streams the channels of one category from the view model's source to its streams live data.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Collection keeps this job suspended until the flow completes, so cancelling the scope it runs in
 * stops further updates.
 */
class LoadCategoryStreamsJob(
    private val categoryName: String,
    private val owner: StreamViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        // Each emitted value overwrites owner.streams until the stream completes.
        owner.getStreamsInteractor.openStreamOrDefault(
            categoryName,
        )
            .collect {
                owner.streams.postValue(it)
            }
    }
}
