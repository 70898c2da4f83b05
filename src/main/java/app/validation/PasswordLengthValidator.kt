/*
 * Throws PasswordError for passwords shorter than six characters.
 */
package app.validation

import app.auth3.UserCredentials
import app.error.PasswordError

class PasswordLengthValidator {
  suspend operator fun invoke(input: UserCredentials) {
    // For example, five characters such as "abcde" fail, while "abcdef" passes.
    if (input.password.isEmpty() || input.password.length <= 5) {
      throw PasswordError(null)
    }
  }
}
