package app.auth;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.wrap.CoroutineStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for step.emit. The errorCollector field is not assigned in this class.
 */
public final class SessionRefreshContinuation extends ContinuationImpl {
    public FlowCollector errorCollector;
    public final CoroutineStep step;
    public int state;
    public Object result;

    public SessionRefreshContinuation(CoroutineStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call to emit as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
