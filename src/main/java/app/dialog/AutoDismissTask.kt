/*
 * Waits the given seconds in the caller's coroutine, then switches to the main dispatcher to run
 * DismissCoroutine on the dialog.
 */
package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Closes a message dialog by itself after the given number of seconds (MessageDialogFragment.showDialog). */
class AutoDismissTask(
    private val seconds: Int,
    private val dialog: MessageDialogFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Long arithmetic: 3 seconds gives 3000 ms; zero or less returns at once.
        delay(seconds * 1000L)
        withContext(Dispatchers.Main, DismissCoroutine(dialog, null) as suspend CoroutineScope.() -> Unit)
    }
}
