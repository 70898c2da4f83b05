package app.account.flow

class ActivationCheckJob(
    private val owner: SessionViewModel,
    private val typeId: Int,
    private val count: Int,
    private val token: String,
) {
    suspend operator fun invoke() {
        owner.enterCodeInteractor.apiService.notifyEnterCode(productId = typeId, deviceCount = count, token = token)
        // Set only after notifyEnterCode returns; a thrown error skips it.
        owner.codeEntered.value = Unit
    }
}
