/*
 * Saves the state and last result of a suspended CacheStreamFetcher.fetch call, and re-enters
 * fetch with this frame when the coroutine resumes.
 */
package app.auth;

import app.cache.stream.CacheStreamFetcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.auth3.Category;

/**
 * Resume frame for CacheStreamFetcher.fetch. The category and repository fields are
 * not assigned in this class.
 */
public final class ChannelContinuation extends ContinuationImpl {
    public Category category;
    public CacheStreamFetcher repository;
    public int state;
    public Object result;
    public final CacheStreamFetcher fetcher;

    public ChannelContinuation(CacheStreamFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the next fetch call as a resume of this frame rather than a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, this);
    }
}
