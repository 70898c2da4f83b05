package app.auth;

import kotlinx.coroutines.flow.Flow;
import app.coroutine.wrap.SuspendMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for SuspendMapper.collect. The flow and repository fields are not assigned in this class.
 */
public final class DeviceContinuation extends ContinuationImpl {
    public Flow flow;
    public SuspendMapper repository;
    public Object result;
    public int state;
    public final SuspendMapper mapper;

    public DeviceContinuation(SuspendMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.mapper.collect(null, this);
    }
}
