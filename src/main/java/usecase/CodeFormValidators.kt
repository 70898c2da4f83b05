package usecase

import app.source.ValidatorSource
import app.validation.EmailStringValidator
import app.validation.FormEmailValidator
import app.validation.FormNotEmptyValidator
import app.validation.ValidatorRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Checks a code form before its request: kind 0 the e-mail that a code is sent to, any other kind
 * the pair of e-mail and code.
 */
class CodeFormValidators(private val kind: Int) : ValidatorSource<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun all() = if (kind == 0) {
        listOf<suspend (Any?) -> Unit>({ EmailStringValidator()(it as String) })
    } else {
        listOf<suspend (Any?) -> Unit>(
            { FormEmailValidator()(it as Pair<String, String>) },
            { FormNotEmptyValidator()(it as Pair<String, String>) }
        )
    }

    /** Emits the value once it passes, or fails with ValidationException. */
    fun execute(value: Any?): Flow<Any?> = flow { ValidatorRunner(this@CodeFormValidators, value)(this) }
}
