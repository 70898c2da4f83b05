/*
 * Throws CodeError only when the password is empty; any non-empty password passes.
 */
package app.validation

import app.auth3.UserCredentials
import app.error.CodeError

class PasswordNotEmptyValidator {
  suspend operator fun invoke(input: UserCredentials) {
    if (input.password.isEmpty()) {
      throw CodeError(null)
    }
  }
}
