package app.account.flow

import com.github.terrakok.cicerone.androidx.ActivityScreen
import sync.SyncRequest

internal class UploadBatchJob(private val controller: AccountViewModel) {
  suspend operator fun invoke() {
    // Logout finishes first; only then is the sync screen handed to the router.
    controller.logout()

    controller.router.navigateTo(
      ActivityScreen(intentCreator = SyncRequest(14)),
    )
  }
}
