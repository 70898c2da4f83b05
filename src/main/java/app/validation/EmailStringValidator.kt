/*
 * Throws AccountError when a raw string is empty or not a full email-pattern match.
 */
package app.validation

import android.util.Patterns
import app.error.AccountError

class EmailStringValidator {
  suspend operator fun invoke(input: String) {
    if (input.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
      throw AccountError(null)
    }
  }
}
