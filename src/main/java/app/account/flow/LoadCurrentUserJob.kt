/*
 * Runs the account controller's observeCurrentUser as a suspending function of a CoroutineScope,
 * usable as a coroutine body.
 */
package app.account.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadCurrentUserJob(private val controller: AccountViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    controller.observeCurrentUser()
  }
}
