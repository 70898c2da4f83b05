package app.source

/** The checks of one form, run in this order by ValidatorRunner. */
interface ValidatorSource<T> {
    fun all(): Iterable<suspend (T) -> Unit>
}
