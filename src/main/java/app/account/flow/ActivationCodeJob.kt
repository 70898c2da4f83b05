package app.account.flow

import app.auth3.Stream

class ActivationCodeJob(
    private val owner: SessionViewModel,
    private val request: Stream,
) {
    suspend operator fun invoke() {
        // Only forwards the request; nothing is written back to owner.
        owner.requestInteractor.invoke(request)
    }
}
