package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.auth3.Category;

/**
 * Resume frame for the static ChannelHolder.loadChannel. The category and repository fields are
 * not assigned in this class.
 */
public final class ChannelContinuation extends ContinuationImpl {
    public Category category;
    public ChannelHolder repository;
    public int state;
    public Object result;
    public final ChannelHolder channelHolder;

    public ChannelContinuation(ChannelHolder channelHolder, ContinuationImpl continuation) {
        super(continuation);
        this.channelHolder = channelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return ChannelHolder.loadChannel(this.channelHolder, null, this);
    }
}
