package app.scheduler;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public FlowCollector queue;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        FlowCollector flowCollector = this.queue;
        AtomicLongFieldUpdater updater = FlowCollector.stateUpdater;
        // Every block goes to this dispatcher's queue under the default policy; the context is
        // never consulted.
        flowCollector.dispatch(block, TaskPolicies.defaultPolicy, false);
    }
}
