/*
 * Resumption point for FlowCallback.emit: when the suspended call completes, the outcome is stored
 * in result and emit is called again with this same continuation object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A continuation that re-enters owner.emit with the result.
 */
public final class FlowContinuation extends ContinuationImpl {

    public final FlowCallback owner;

    public int state;

    public Object result;

    public FlowContinuation(FlowCallback owner, Continuation continuation) {

        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {

        result = value;
        // The sign bit of state is set before emit is re-entered, so emit receives a flagged state
        // on resumption.
        state |= Integer.MIN_VALUE;

        return owner.emit(null, this);
    }
}
