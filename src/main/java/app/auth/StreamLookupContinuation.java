/*
 * Resume frame for StreamsInteractor.loadStreamWithFavorites. Once the awaited result arrives, it
 * re-enters that method with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamLookupContinuation extends ContinuationImpl {
    /**
     * This field and streamId are never set in this class.
     */
    public StreamsInteractor interactor;
    public String streamId;
    public int state;
    public Object result;
    public final StreamsInteractor streamsInteractor;

    public StreamLookupContinuation(StreamsInteractor streamsInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.streamsInteractor = streamsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.streamsInteractor.loadStreamWithFavorites(null, this);
    }
}
