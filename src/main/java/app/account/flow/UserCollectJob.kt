package app.account.flow

import app.coroutine.wrap.ErrorCollector

class UserCollectJob(
    private val owner: UserViewModel,
    private val index: Int,
) {
    suspend operator fun invoke(self: ErrorCollector) {
        // Emits exactly one value per call: the user fetched for index.
        owner.userRepository.getUserSuspended(index).let {
            self.emitNow(it)
        }
    }
}
