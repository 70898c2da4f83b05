package app.auth2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] in [context], preceded and followed by the owner's start and end steps on the main dispatcher. */
class WithLoadingFlow(private val context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit, private val owner: BaseViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The start step finishes on Main before block begins.
        withContext(Dispatchers.Main) { (ShowLoadingAction(owner, null) as suspend (CoroutineScope) -> Unit)(this) }
        withContext(context, block)
        // An exception from block propagates past this line, so the end step runs only after
        // normal completion.
        withContext(Dispatchers.Main) { (HideLoadingAction(owner, null) as suspend (CoroutineScope) -> Unit)(this) }
    }
}
