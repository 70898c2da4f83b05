package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for syncChannels. The repository field is not assigned in this class.
 */
public final class ChannelSyncContinuation extends ContinuationImpl {
    public ChannelHolder repository;
    public int state;
    public Object result;
    public final ChannelHolder channelHolder;

    public ChannelSyncContinuation(ChannelHolder channelHolder, ContinuationImpl continuation) {
        super(continuation);
        this.channelHolder = channelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.channelHolder.syncChannels(this);
    }
}
