package app.session;

import android.util.Log;

import continuation.SuspendBlock;
import coroutines.Continuation;
import core.Unit;
import app.function.BinaryFunction;
import support.Helpers;

/**
 * Suspend block that only logs a failed remote-config fetch for the given key.
 */
public final class RemoteConfigFetchJob extends SuspendBlock implements BinaryFunction {
    public Object configKey;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RemoteConfigFetchJob job = new RemoteConfigFetchJob(2, continuation);
        job.configKey = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String message = (String) obj;
        // Builds a fresh instance for each call, so concurrent invocations never share configKey.
        RemoteConfigFetchJob job = (RemoteConfigFetchJob) create((Continuation) obj2, message);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here and nothing is logged.
        Helpers.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.configKey));
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
