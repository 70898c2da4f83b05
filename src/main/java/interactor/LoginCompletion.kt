package interactor

import app.auth3.UserCredentials
import app.proto.LoginDependencies
import app.settings.SettingsManager
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

/**
 * The end of a sign-in: logs whether it ended normally (cause null) or failed; a sign-in that
 * ended normally keeps its e-mail under EMAIL_KEY, which the sign-in form fills in next time.
 */
class LoginCompletion(private val dependencies: LoginDependencies, private val request: UserCredentials) : KoinComponent {
    operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Timber.d(cause, "sign-in of %s ended: %s", request.email, cause == null)
        if (cause == null) get<SettingsManager>().preferences.edit().putString("EMAIL_KEY", request.email).apply()
    }
}
