/*
 * Wraps the contacts repository in AuthTokenLoader and two SuspendWrapper layers, then collects
 * the result through a FlowCallback holding the view model's contacts field; the class exposes
 * this as a suspend block taking a CoroutineScope.
 */
package app.auth2

import app.coroutine.wrap.SuspendWrapper
import app.deviceauth.AuthTokenLoader
import app.flow.FlowCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadContactsCoroutine(viewModel: ContactsViewModel) {
    SuspendWrapper(SuspendWrapper(AuthTokenLoader(viewModel.contactsRepository)), 3).collect(FlowCallback(viewModel.contacts, 10))
}

/** LoadContactsCoroutine: the step that Java hands to BaseViewModel's launchers. */
class LoadContactsCoroutine(private val viewModel: ContactsViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadContactsCoroutine(viewModel)
}
