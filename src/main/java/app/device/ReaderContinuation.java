package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceInfo owner;

    public ReaderContinuation(DeviceInfo deviceInfo, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = deviceInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks fetchIdentifier as being resumed with this frame; the low bits keep the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchIdentifier(this);
    }
}
