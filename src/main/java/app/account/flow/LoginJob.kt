package app.account.flow

import timber.log.Timber

class LoginJob(
    private val email: String,
    private val owner: SessionViewModel,
) {
    suspend operator fun invoke() {
        Timber.d("")
        // Each emitted value overwrites owner.login until the stream completes.
        owner.loginInteractor.openStreamOrDefault(
            email = email,
        )
            .collect {
                owner.login.value = it
            }
    }
}
