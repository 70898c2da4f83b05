/*
 * A suspend lambda that takes a config key string and only logs an error naming that key under the
 * SessionConfigFetcher tag. create binds the key to a fresh job, and invoke runs it to completion
 * at once and returns Unit.
 */
package app.session;

import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RemoteConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object configKey;

    @Override
    public final Continuation create(Object key, Continuation continuation) {
        RemoteConfigFetchJob job = new RemoteConfigFetchJob(2, continuation);
        job.configKey = key;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument must be a String, or the cast throws ClassCastException. A null key passes
        // through and is logged as "null".
        String key = (String) value;
        RemoteConfigFetchJob job = (RemoteConfigFetchJob) create(key, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.configKey));
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
