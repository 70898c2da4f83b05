package app.error

/** A form field that failed its check; the subclass names the field. */
open class ValidationError(message: String?) : Exception(message)

/** The e-mail is empty or not an e-mail address. */
class AccountError(message: String?) : ValidationError(message)

/** The password is too short. */
class PasswordError(message: String?) : ValidationError(message)

/** The code (or the value checked with it) is empty. */
class CodeError(message: String?) : ValidationError(message)

/** Every failed check of a form, reported together. */
class ValidationException(val errors: List<ValidationError>) : Exception()
