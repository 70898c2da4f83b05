/*
 * Collects the configuration flow of the category view model and publishes the category list of
 * each settings value to its categories live data.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.auth3.Settings
import kotlinx.coroutines.flow.map
import menuviewmodel.CategoryViewModel

/**
 * Every emitted value must be a Settings, or the cast throws and collection stops.
 */
class LoadCategoriesJob(private val viewModel: CategoryViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Posts the categories of every settings value loaded.
        viewModel.loadConfigInteractor.loadFlow().map { (it as Settings).categories }.collect {
            viewModel.categories.postValue(it)
        }
    }
}
