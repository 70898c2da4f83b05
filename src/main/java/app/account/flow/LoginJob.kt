package app.account.flow

class LoginJob(
    private val email: String,
    private val owner: SessionViewModel,
) {
    suspend operator fun invoke() {
        Logger.log()
        // Each emitted value overwrites owner.login until the stream completes.
        owner.loginInteractor.openStreamOrDefault(
            email = email,
        )
            .collect {
                owner.login.value = it
            }
    }
}
