package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadStreamsJob(private val owner: StreamViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each emission overwrites owner.lockedStreams; inactive observers see only the latest.
        owner.streamLoader.loadStreams()
            .collect {
                owner.lockedStreams.postValue(it)
            }
    }
}
