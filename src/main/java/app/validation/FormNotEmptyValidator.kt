/*
 * Throws CodeError if the pair's second string is empty, ignoring the first.
 */
package app.validation

import app.error.CodeError

class FormNotEmptyValidator {
  suspend operator fun invoke(input: Pair<String, String>) {
    if (input.second.isEmpty()) {
      throw CodeError(null)
    }
  }
}
