package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [millis], then tells the player that the keep-alive time is up. */
class KeepAliveTimer(private val millis: Long, private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(millis)
        viewModel.keepAliveEndedLive.postValue(Unit)
    }
}
