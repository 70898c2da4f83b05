package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for TokenRefresher.refresh.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final TokenRefresher flow;

    public TokenRefreshContinuation(TokenRefresher flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next refresh call as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.flow.refresh(null, this);
    }
}
