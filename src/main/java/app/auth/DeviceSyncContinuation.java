/*
 * Keeps the state and result of a suspended SuspendMapper.emit call, and re-enters emit with this
 * frame on resume.
 */
package app.auth;

import app.coroutine.wrap.SuspendMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for suspendMapper.emit.
 */
public final class DeviceSyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendMapper suspendMapper;

    public DeviceSyncContinuation(SuspendMapper suspendMapper, Continuation continuation) {
        super(continuation);
        this.suspendMapper = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this is a resume of the saved frame, not a new call.
        this.state |= Integer.MIN_VALUE;
        return this.suspendMapper.emit(null, this);
    }
}
