package app.auth2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] in [context], preceded and followed by the owner's start and end steps on the main dispatcher. */
class RunOnOwnerFlow(private val context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit, private val owner: BaseViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The start step finishes on Main before block begins.
        withContext(Dispatchers.Main) { TaskStartFlow(owner)(this) }
        withContext(context, block)
        // An exception from block propagates past this line, so the end step runs only after
        // normal completion.
        withContext(Dispatchers.Main) { TaskEndFlow(owner)(this) }
    }
}
