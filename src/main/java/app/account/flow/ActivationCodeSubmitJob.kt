package app.account.flow

class ActivationCodeSubmitJob(
    private val owner: AccountViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        owner.activationCodeRepository.activationCodeApi.submitCode(code)
        Logger.info()
        // Refreshes the user only after submitCode returns; suspends while that stream runs.
        owner.observeCurrentUser()
    }
}
