/*
 * Checks length alone: passwords under six characters, such as "abc12", throw PasswordError.
 */
package app.validation

import app.auth3.UserCredentials
import app.error.PasswordError

class PasswordStrengthValidator {
  suspend operator fun invoke(input: UserCredentials) {
    if (input.password.isEmpty() || input.password.length <= 5) {
      throw PasswordError(null)
    }
  }
}
