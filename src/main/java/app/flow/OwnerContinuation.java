package app.flow;

import C5.h;

/**
 * A continuation that re-enters owner.h with the result.
 */
public final class OwnerContinuation extends i5.c_2 {

    public final h owner;

    public int state;

    public Object result;

    public OwnerContinuation(h owner, g5.d_2 continuation) {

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
