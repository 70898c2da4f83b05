package app.account.flow

import app.apk.ApkDownloadTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SignInJob(private val email: String, private val owner: MainContentViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        // Logging happens before the task starts; each result then replaces owner.state.
        flow<Any?> { ApkDownloadTask(owner.signInRepository, email).run(this) }.collect { result ->
            this@SignInJob.owner.state.postValue(result)
        }
    }
}
