package app.auth2

import app.auth3.CategoryWithStream
import kotlinx.coroutines.flow.FlowCollector

/** Hands the next (mode 0) or previous (mode 1) channel of [state]'s category to the player. */
class StreamResultCollector(private val state: CategoryWithStream, private val viewModel: MainViewModel, private val mode: Int) : FlowCollector<CategoryWithStream> {
    override suspend fun emit(value: CategoryWithStream) {
        MainViewModel.dispatchStream(viewModel, value)
    }
}
