package app.auth;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for collectDevice. The flow and repository fields are not assigned in this class.
 */
public final class DeviceContinuation extends ContinuationImpl {
    public Flow flow;
    public DeviceHolder repository;
    public Object result;
    public int state;
    public final DeviceHolder deviceHolder;

    public DeviceContinuation(DeviceHolder deviceHolder, ContinuationImpl continuation) {
        super(continuation);
        this.deviceHolder = deviceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.deviceHolder.collectDevice(null, this);
    }
}
