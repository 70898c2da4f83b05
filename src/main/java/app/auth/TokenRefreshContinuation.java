/*
 * Stores the state and result of a suspended AuthFlow.storeToken call, and calls storeToken again
 * with itself when the coroutine resumes.
 */
package app.auth;

import app.proto.AuthFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for AuthFlow.storeToken (the token refresh).
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AuthFlow authFlow;

    public TokenRefreshContinuation(AuthFlow authFlow, ContinuationImpl continuation) {
        super(continuation);
        this.authFlow = authFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.authFlow.storeToken(this);
    }
}
