package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for StreamLoader.loadStreams.
 */
public final class TokenFlowContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final StreamLoader tokenFlow;

    public TokenFlowContinuation(StreamLoader tokenFlow, ContinuationImpl continuation) {
        super(continuation);
        this.tokenFlow = tokenFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next loadStreams call as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.tokenFlow.loadStreams(this);
    }
}
