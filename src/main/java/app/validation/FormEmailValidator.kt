/*
 * Treats the pair's first string as an email, throwing AccountError if it is empty or does not
 * match the pattern.
 */
package app.validation

import android.util.Patterns
import app.error.AccountError

class FormEmailValidator {
  suspend operator fun invoke(input: Pair<String, String>) {
    if (input.first.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(input.first).matches()) {
      throw AccountError(null)
    }
  }
}
