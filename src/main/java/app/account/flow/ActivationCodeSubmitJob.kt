package app.account.flow

import timber.log.Timber

class ActivationCodeSubmitJob(
    private val owner: AccountViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        owner.activationCodeRepository.activationCodeApi.submitCode(code)
        Timber.i("")
        // Refreshes the user only after submitCode returns; suspends while that stream runs.
        owner.observeCurrentUser()
    }
}
