/*
 * Runs each validator from the source on one value and emits the value only when none threw
 * ValidationError; otherwise one ValidationException carries every caught error.
 */
package app.validation

import kotlinx.coroutines.flow.FlowCollector
import app.error.ValidationError
import app.error.ValidationException
import app.source.ValidatorSource

class ValidatorRunner<T>(
  private val validators: ValidatorSource<T>,
  private val value: T,
) {

  suspend operator fun invoke(collector: FlowCollector<T>) {
    val errors = mutableListOf<ValidationError>()

    // Every validator runs; failures are gathered and reported together.
    for (validator in validators.all()) {
      // Exceptions other than ValidationError escape here and end the loop early.
      try {
        validator(value)
      } catch (error: ValidationError) {
        errors += error
      }
    }

    if (errors.isNotEmpty()) {
      throw ValidationException(errors)
    }

    collector.emit(value)
  }
}
