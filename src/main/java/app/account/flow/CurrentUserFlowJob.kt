package app.account.flow

import app.coroutine.wrap.SuspendWrapper

class CurrentUserFlowJob(
    private val owner: UserViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        // mode becomes UserCollectJob's index; each emission replaces owner.user.
        SuspendWrapper(other = UserCollectJob(owner, mode)::invoke).collect { someUser ->
            owner.user.value = someUser
        }
    }
}
