package app.auth2

import app.auth3.Category
import app.auth3.CategoryWithStream
import app.auth3.Stream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the category and channel being played the selected ones (next, previous and the menu go on
 * from them) and remembers them, so the next start opens them.
 */
class StreamSelector(private val category: Category, private val stream: Stream, private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val selected = CategoryWithStream(category, stream)
        viewModel.selectedStreamLive.postValue(selected)
        viewModel.userSettingsUpdater.updateUserSettings(selected)
    }
}
