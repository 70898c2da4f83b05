package app.account.flow

import app.auth.StreamSource
import app.auth3.Stream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SaveStreamJob(
    completion: Continuation<*>?,
    private val owner: StreamViewModel,
    private val request: Stream,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        // Same call as SaveStreamOnlyJob; only the log line differs.
        owner.channelDataSource.save(request)
        // The cached lists hold their own copies of the channel: they are read again with the new flags.
        StreamSource.CACHE.clear()
    }
}
