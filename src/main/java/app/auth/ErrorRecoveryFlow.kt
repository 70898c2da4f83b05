/*
 * Acts as a flow catch handler that receives the collector and the thrown cause and emits a
 * fallback chosen by kind. Kind 0 reloads the stream with favorites through StreamSource, kind 1
 * reloads the stream list, and any other kind authenticates again before reloading. A handler that
 * does not recover rethrows the cause, so the cause still reaches downstream.
 */
package app.auth

import errors.ChannelNotFoundException
import app.errors.RemoteError
import app.coroutine.wrap.SettingsEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.auth3.Streams
import timber.log.Timber

// Error handlers of several stream flows; kind selects which one runs
class ErrorRecoveryFlow private constructor(
    private val kind: Int,
    private val owner: Any,
    private val streamId: String?
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * Builds a kind 0 handler, and streamId must be set because that branch casts it to a non-null
     * String.
     */
    constructor(getStreamsInteractor: StreamSource, streamId: String) : this(0, getStreamsInteractor, streamId)

    /**
     * Other kinds carry no streamId, and owner must match the type cast in its branch or invoke
     * throws ClassCastException.
     */
    constructor(owner: Any, kind: Int) : this(kind, owner, null)

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        when (kind) {
            // Kind 0 ignores the cause and always falls back.
            0 -> {
                val interactor = owner as StreamSource
                collector.emitAll(interactor.streamsInteractor.loadStreamWithFavorites(streamId as String))
            }
            1 -> {
                // Kind 1 reloads the list only for ChannelNotFoundException.
                if (cause !is ChannelNotFoundException) {
                    throw cause
                }
                val loader = owner as StreamListLoader
                Timber.d("", *arrayOf<Any?>())
                // Only the first stream of the Streams result is forwarded, through
                // SettingsEmitter.
                loader.streamListInteractor.openStreamOrDefault("").map { (it as Streams).streams.first() }.collect(SettingsEmitter(collector, 6, loader))
            }
            else -> {
                // Only a remote error with code 1 is recovered: authenticate again, then reload
                if (cause !is RemoteError || cause.errorCode != 1) {
                    throw cause
                }
                val interactor = owner as StreamsInteractor
                interactor.authUserInteractor.invoke().first()
                collector.emit(interactor.observeStream("").first())
            }
        }
    }

}
