package app.auth2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the owner's end step on the main dispatcher, then prints the error and posts it to the owner. */
class ReportErrorFlow(private val owner: BaseViewModel, private val error: Throwable, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The end step runs first on Main. Printing and postValue then run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) { (HideLoadingAction(owner, null) as suspend (CoroutineScope) -> Unit)(this) }
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        (error as java.lang.Throwable).printStackTrace()
        owner.errors.postValue(error)
    }
}
