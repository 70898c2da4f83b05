package app.coroutine

/** The state of a data store's value: not read yet, read, failed to read, or closed. */
sealed class Message

object Unhandled : Message()

class Success(val value: Any?) : Message()

class Failure(val exception: Throwable) : Message()

class Closed(val exception: Throwable) : Message()
