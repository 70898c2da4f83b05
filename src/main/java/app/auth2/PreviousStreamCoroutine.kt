/*
 * Fetches streams for the selected category through the view model's streamLoader and collects
 * each result with StreamResultCollector, passing 1 where nextStreamCoroutine passes 0; the class
 * wraps this as a scope-taking suspend block.
 */
package app.auth2

import app.auth3.CategoryWithStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun previousStreamCoroutine(viewModel: MainViewModel, selected: CategoryWithStream) {
    viewModel.streamLoader.fetch(selected).collect(StreamResultCollector(selected, viewModel, 1))
}

/** PreviousStreamCoroutine: the step that Java hands to BaseViewModel's launchers. */
class PreviousStreamCoroutine(private val viewModel: MainViewModel, private val selected: CategoryWithStream, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = previousStreamCoroutine(viewModel, selected)
}
