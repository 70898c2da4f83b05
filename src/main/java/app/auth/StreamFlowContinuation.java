/*
 * Resume frame for StreamsInteractor.observeStream. It stores the resumed result and calls
 * observeStream again with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamFlowContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    /**
     * This field is never set in this class.
     */
    public Object value;
    public final StreamsInteractor streamsInteractor;

    public StreamFlowContinuation(StreamsInteractor streamsInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.streamsInteractor = streamsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.streamsInteractor.observeStream(null, this);
    }
}
