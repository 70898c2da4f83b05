package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Counts a value down from [seconds] to 0, one second per step. */
class CountdownFlow(private val viewModel: RegistrationViewModel, private val seconds: Long, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val countdown = viewModel.resendSeconds
        var left = seconds
        countdown.postValue(seconds)
        delay(1000L)
        // With seconds 3, the values 3, 2, 1, 0 are posted one second apart. The count is kept
        // here: a posted value reaches the LiveData only later, on the main thread.
        while (left > 0L) {
            countdown.postValue(--left)
            delay(1000L)
        }
    }
}
