/*
 * Wraps a suspending block as a coroutine step: invoking it ignores the given scope, switches to
 * the stored context and suspends until the block returns.
 */
package app.auth2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] in [context]. */
class WithContextFlow(private val context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(context, block)
    }
}
