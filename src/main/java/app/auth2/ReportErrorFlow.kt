package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the owner's end step on the main dispatcher, then prints the error and posts it to the owner. */
class ReportErrorFlow(private val owner: BaseViewModel, private val error: Throwable) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The end step runs first on Main. Printing and postValue then run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) { TaskEndFlow(owner)(this) }
        error.printStackTrace()
        owner.errorLiveData.postValue(error)
    }
}
