package app.flow;

import C5.k_2;

/**
 * A continuation that re-enters owner.h with the result.
 */
public final class FlowContinuation extends i5.c_2 {

    public final k_2 owner;

    public int state;

    public Object result;

    public FlowContinuation(k_2 owner, g5.d_2 continuation) {

        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {

        result = obj;
        // The sign bit of state marks this call as a resumption.
        state |= Integer.MIN_VALUE;

        return owner.h(null, this);
    }
}
