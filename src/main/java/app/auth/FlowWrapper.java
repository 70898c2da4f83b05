/*
 * Collects an upstream Flow by wrapping the downstream collector in a SuspendMapper. It uses mode
 * 10 when kind is 0 and mode 11 for any other kind.
 */
package app.auth;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.wrap.SuspendMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects upstream through a SuspendMapper whose second argument depends on kind.
 */
public final class FlowWrapper implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowWrapper(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                Object obj = this.upstream.collect(new SuspendMapper(flowCollector, 10), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends. Otherwise
                // collection has finished and Unit is returned.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            default:
                Object collect = this.upstream.collect(new SuspendMapper(flowCollector, 11), continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
        }
    }
}
