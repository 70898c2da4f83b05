package validation

import app.auth3.UserCredentials
import app.source.ValidatorSource
import app.validation.PasswordNotEmptyValidator
import app.validation.PasswordStrengthValidator
import app.validation.SignupEmailValidator
import app.validation.ValidatorRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Checks the sign-up and new-password forms: e-mail and password. */
class SignUpUserCredentialsValidator : ValidatorSource<UserCredentials> {
    override fun all() = listOf<suspend (UserCredentials) -> Unit>(
        { SignupEmailValidator()(it) },
        { PasswordNotEmptyValidator()(it) },
        { PasswordStrengthValidator()(it) }
    )

    /** Emits the credentials once they pass, or fails with ValidationException. */
    fun execute(credentials: UserCredentials): Flow<UserCredentials> =
        flow { ValidatorRunner(this@SignUpUserCredentialsValidator, credentials)(this) }
}
