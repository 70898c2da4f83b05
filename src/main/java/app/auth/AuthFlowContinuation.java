package app.auth;

import app.coroutine.wrap.SuspendMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for owner.emit, which gets this object back as its continuation.
 */
public final class AuthFlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendMapper owner;

    public AuthFlowContinuation(SuspendMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call to emit as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
