package app.state

/** The states of a longer job (an APK download, a code activation) that a view model posts. */
sealed class ResultState

class ProgressEvent(@JvmField val progress: Int) : ResultState()

/** The job's result, e.g. the downloaded APK's content uri. */
class ResultLoading(@JvmField val uri: Any?) : ResultState()

class ResultError(@JvmField val error: Throwable) : ResultState()
