package app.auth2

internal suspend fun runDvrCoroutine(dvrViewModel: DvrViewModel, streamId: Int) {
    // Suspends until the recording flow for streamId has completed.
    dvrViewModel.startRecording(streamId, PlayerFragment(dvrViewModel, null))
}
