package validation

import app.auth3.UserCredentials
import app.source.ValidatorSource
import app.validation.EmailFieldValidator
import app.validation.PasswordLengthValidator
import app.validation.ValidatorRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Checks the login form: e-mail and password. */
class ValidateUserCredentialsInteractor : ValidatorSource<UserCredentials> {
    override fun all() = listOf<suspend (UserCredentials) -> Unit>(
        { EmailFieldValidator()(it) },
        { PasswordLengthValidator()(it) }
    )

    /** Emits the credentials once they pass, or fails with ValidationException. */
    fun execute(credentials: UserCredentials): Flow<UserCredentials> =
        flow { ValidatorRunner(this@ValidateUserCredentialsInteractor, credentials)(this) }
}
