package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import C5.k_2;

/**
 * A continuation that re-enters owner.h with the result.
 */
public final class FlowContinuation extends ContinuationImpl {

    public final k_2 owner;

    public int state;

    public Object result;

    public FlowContinuation(k_2 owner, Continuation continuation) {

        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        result = obj;
        // The sign bit of state marks this call as a resumption.
        state |= Integer.MIN_VALUE;

        return owner.h(null, this);
    }
}
