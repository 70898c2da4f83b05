/*
 * Holds the state and result of a suspended SessionCleaner.clearSession call, and calls
 * clearSession again with this frame when resumed.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SessionCleaner sessionCleaner;

    public SessionFlowContinuation(SessionCleaner sessionCleaner, ContinuationImpl continuation) {
        super(continuation);
        this.sessionCleaner = sessionCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the next clearSession call as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.sessionCleaner.clearSession(this);
    }
}
