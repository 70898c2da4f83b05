package app.account.flow

import app.auth3.Stream
import timber.log.Timber

class LogoutRequestJob(
    private val request: Stream,
    private val owner: SessionViewModel,
) {
    suspend operator fun invoke() {
        Timber.d("")
        // Same call as ActivationCodeJob; only the log line differs.
        owner.requestInteractor.invoke(request)
    }
}
