package app.auth2

import app.auth3.Category
import app.auth3.CategoryWithStream
import app.auth3.Stream
import app.auth3.Streams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The player's start: the touch view flag, the trial and subscription flags, then the channel
 * watched last (or the first channel of its category) is handed to the player.
 */
class StartupCollector(private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        (LoadDeviceTypeAction(viewModel, null) as suspend (CoroutineScope) -> Unit)(scope)
        viewModel.collectState(null)
        val settings = viewModel.userSettingsRepository.load().first()
        val name = settings.categoryName.ifEmpty { viewModel.categoryNameLive.value.orEmpty() }
        val streams = (viewModel.getStreams.openStreamOrDefault(name).first() as Streams).streams as List<Stream>
        val stream = streams.firstOrNull { it.id == settings.channelId } ?: streams.firstOrNull() ?: return
        MainViewModel.dispatchStream(viewModel, CategoryWithStream(Category(0, name), stream))
    }
}
