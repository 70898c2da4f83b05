package app.account.flow

import app.apk.ApkDownloadTask
import app.coroutine.wrap.SuspendWrapper
import timber.log.Timber

class SignInJob(private val email: String, private val owner: SubscriptionViewModel, private val password: String) {
    suspend operator fun invoke() {
        Timber.d("")
        // Logging happens before the task starts; each result then replaces owner.signIn.
        SuspendWrapper(other = ApkDownloadTask(owner.signInRepository, email, null)).collect { result ->
            this@SignInJob.owner.signIn.value = result
        }
    }
}
