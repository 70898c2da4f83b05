package app.auth;

import app.dao.ChannelDao;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ChannelDao.getAll. The value field is not assigned in this class.
 */
public final class UserListContinuation extends ContinuationImpl {
    public int state;
    public Object value;
    public Object result;
    public final ChannelDao dao;

    public UserListContinuation(ChannelDao dao, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next getAll call as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.dao.getAll(this);
    }
}
