package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import C5.h;

/**
 * A continuation that re-enters owner.h with the result.
 */
public final class OwnerContinuation extends ContinuationImpl {

    public final h owner;

    public int state;

    public Object result;

    public OwnerContinuation(h owner, Continuation continuation) {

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
