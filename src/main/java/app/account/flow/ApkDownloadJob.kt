/*
 * Builds a cold flow around one download task per call and posts every value the task emits to the
 * owner's state live data.
 */
package app.account.flow

import app.apk.ApkDownloadTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class ApkDownloadJob(private val url: String, private val owner: MainContentViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * postValue works from the coroutine's thread; if several values are posted before the main
     * thread handles them, observers see only the last.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("")
        // Logging happens before the task starts; each result then replaces owner.state.
        flow<Any?> { ApkDownloadTask(owner.apkDownloader, url).run(this) }.collect { result ->
            this@ApkDownloadJob.owner.state.postValue(result)
        }
    }
}
