package app.auth;

import c5.Pair;
import c5.Unit;
import g5.Continuation;
import h4.l0_2;
import i5.SuspendLambda;
import app.auth3.Streams;
import app.function.Function2;

/**
 * Caches each Streams value under the key this action was built with.
 */
public final class StreamSaveAction extends SuspendLambda implements Function2 {
    public Object streams;
    public final String key;

    public StreamSaveAction(String str, Continuation<? super StreamSaveAction> continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Each value gets its own instance, so streams never carries over between emissions.
        StreamSaveAction streamSaveAction = new StreamSaveAction(this.key, continuation);
        streamSaveAction.streams = obj;
        return (Continuation) streamSaveAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamSaveAction streamSaveAction = (StreamSaveAction) a((Continuation<?>) obj2, (Streams) obj);
        // Runs the body at once and always reports Unit.
        streamSaveAction.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l0_2.v(obj);
        // Replaces any earlier entry for key, stamped with wall-clock milliseconds.
        StreamSource.CACHE.put(this.key, new Pair(new Long(System.currentTimeMillis()), (Streams) this.streams));
        return Unit.INSTANCE;
    }
}
