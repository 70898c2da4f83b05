package interactor

import app.auth3.UserCredentials
import app.proto.SessionDependencies
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** The end of a sign-up: logs whether it ended normally (cause null) or failed. */
class RegisterCompletion(private val dependencies: SessionDependencies, private val request: UserCredentials) {
    operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Timber.d(cause, "sign-up of %s ended: %s", request.email, cause == null)
    }
}
