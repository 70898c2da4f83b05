/*
 * Resume frame for StreamLoader.loadStreams. It keeps the state and result and re-enters
 * loadStreams with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamLoaderContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final StreamLoader streamLoader;

    public StreamLoaderContinuation(StreamLoader streamLoader, ContinuationImpl continuation) {
        super(continuation);
        this.streamLoader = streamLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume, not a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.streamLoader.loadStreams(this);
    }
}
