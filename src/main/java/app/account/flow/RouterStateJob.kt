package app.account.flow

class RouterStateJob(private val viewModel: RouterViewModel) {
    suspend operator fun invoke() {
        // Mirrors every router state into overviewState, on the main thread.
        viewModel.router.state.collect {
            viewModel.overviewState.value = it
        }
    }
}
