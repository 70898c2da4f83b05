package app.auth2

import app.auth3.Category
import app.auth3.CategoryWithStream
import app.auth3.Stream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Remembers the category and channel being played, so the next start opens them. */
class StreamSelector(private val category: Category, private val stream: Stream, private val viewModel: MainViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userSettingsUpdater.updateUserSettings(CategoryWithStream(category, stream))
    }
}
