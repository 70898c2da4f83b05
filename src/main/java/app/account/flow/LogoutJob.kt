package app.account.flow

class LogoutJob(private val owner: SessionViewModel) {
    suspend operator fun invoke() {
        // Each emission overwrites owner.logout; inactive observers see only the latest.
        owner.logoutInteractor.build()
            .collect {
                owner.logout.value = it
            }
    }
}
