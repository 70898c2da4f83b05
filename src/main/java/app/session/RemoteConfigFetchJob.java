package app.session;

import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Suspend block that only logs a failed remote-config fetch for the given key.
 */
public final class RemoteConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object configKey;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoteConfigFetchJob job = new RemoteConfigFetchJob(2, continuation);
        job.configKey = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String message = (String) obj;
        // Builds a fresh instance for each call, so concurrent invocations never share configKey.
        RemoteConfigFetchJob job = (RemoteConfigFetchJob) create(message, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here and nothing is logged.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.configKey));
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
