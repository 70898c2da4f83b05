/*
 * Suspend lambda that records each Streams value it receives in StreamSource.CACHE under a fixed
 * key, together with the current time in milliseconds.
 */
package app.auth;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.auth3.Streams;
import kotlin.jvm.functions.Function2;

public final class StreamSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object streams;
    /**
     * Cache key. StreamSource passes the stream id here, and a map key holds one entry at a time.
     */
    public final String key;

    public StreamSaveAction(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamSaveAction action = new StreamSaveAction(this.key, continuation);
        action.streams = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance made by create, so this instance's streams field is
        // left untouched.
        StreamSaveAction action = (StreamSaveAction) create((Streams) obj, (Continuation<?>) obj2);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // put replaces any earlier entry for the key, so the pair reflects the most recent save
        // and its timestamp.
        StreamSource.CACHE.put(this.key, new Pair(new Long(System.currentTimeMillis()), (Streams) this.streams));
        return Unit.INSTANCE;
    }
}
