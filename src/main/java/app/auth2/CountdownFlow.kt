package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Counts a value down from [seconds] to 0, one second per step. */
class CountdownFlow(private val repository: RegistrationViewModel, private val seconds: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val countdown = repository.resendCountdown
        countdown.postValue(seconds)
        delay(1000L)
        // A null value ends the loop. With seconds 3, the values 3, 2, 1, 0 are posted one second
        // apart.
        while ((countdown.value ?: 0L) > 0L) {
            countdown.postValue((countdown.value ?: 1L) - 1L)
            delay(1000L)
        }
    }
}
