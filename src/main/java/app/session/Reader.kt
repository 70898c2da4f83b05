package app.session

/** Reads a value from its source when asked. */
class Reader(private val source: suspend () -> Any?) {
    suspend fun read(): Any? = source()
}
