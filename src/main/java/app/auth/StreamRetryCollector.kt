package app.auth

import app.errors.RemoteError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Catch handler for a stream flow. Any other error is rethrown unchanged.
 */
class StreamRetryCollector(
    private val owner: StreamsInteractor,
    private val streamId: String
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        // Only a remote error with code 1 is recovered: authenticate again, then reload the stream
        if (cause !is RemoteError || cause.errorCode != 1) {
            throw cause
        }
        // The reload starts only after authentication emits its first value.
        owner.authUserInteractor.invoke().first()
        // A second failure here is not caught again, so it propagates.
        collector.emit(owner.observeStream(streamId).first())
    }

}
