package interactor

import app.auth3.UserCredentials
import app.proto.LoginDependencies
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** The end of a sign-in: logs whether it ended normally (cause null) or failed. */
class LoginCompletion(private val interactor: LoginDependencies, private val request: UserCredentials) {
    operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Timber.d(cause, "sign-in of %s ended: %s", request.email, cause == null)
    }
}
