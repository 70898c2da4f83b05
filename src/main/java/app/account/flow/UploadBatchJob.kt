package app.account.flow

import queue.QueueRequests
import sync.SyncRequest

internal class UploadBatchJob(private val controller: AccountViewModel) {
  suspend operator fun invoke() {
    // Logout finishes first; only then is the queued sync request handed to the router.
    controller.logout()

    controller.router.navigate(
      QueueRequests.enqueue(SyncRequest(14)),
    )
  }
}
