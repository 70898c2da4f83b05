/*
 * Throws AccountError if the credentials' email is empty or not a complete Android email-pattern
 * match.
 */
package app.validation

import android.util.Patterns
import app.auth3.UserCredentials
import app.error.AccountError

class SignupEmailValidator {
  suspend operator fun invoke(input: UserCredentials) {
    if (input.email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(input.email).matches()) {
      throw AccountError(null)
    }
  }
}
