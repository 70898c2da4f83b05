/*
 * Saves one channel through the owner's data source; unlike SaveStreamJob it does not clear
 * StreamSource.CACHE, so cached lists are not reloaded.
 */
package app.account.flow

import app.auth3.Stream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveStreamOnlyJob(
    private val owner: StreamViewModel,
    private val request: Stream,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.channelDataSource.save(request)
    }
}
