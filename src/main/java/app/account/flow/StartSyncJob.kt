package app.account.flow

/**
 * Delegates to the controller and holds no state of its own.
 */
internal class StartSyncJob(private val controller: AccountViewModel) {
  suspend operator fun invoke() {
    controller.observeCurrentUser()
  }
}
