package app.auth;

import app.dao.ChannelDao;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ChannelDao.getAll (the channels' kept flags). The repository field is not assigned in this class.
 */
public final class ChannelSyncContinuation extends ContinuationImpl {
    public ChannelDao repository;
    public int state;
    public Object result;
    public final ChannelDao dao;

    public ChannelSyncContinuation(ChannelDao dao, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.dao.getAll(this);
    }
}
