package app.auth2

import app.auth3.CategoryWithStream
import app.auth3.Stream
import app.auth3.Streams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Loads the channels of the selected category again and hands the same channel, updated, to the player. */
class StreamReloader(private val viewModel: MainViewModel, private val selected: CategoryWithStream, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        val streams = (viewModel.getStreams.openStreamOrDefault(selected.category.name).first() as Streams).streams as List<Stream>
        val stream = streams.firstOrNull { it.id == selected.stream.id } ?: return
        MainViewModel.dispatchStream(viewModel, CategoryWithStream(selected.category, stream))
    }
}
