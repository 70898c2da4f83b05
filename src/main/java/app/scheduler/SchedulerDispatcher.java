package app.scheduler;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import y5.N_2;

public abstract class SchedulerDispatcher extends N_2 {
    public FlowCollector queue;

    @Override
    public final void w(g5.i_2 context, Runnable block) {
        FlowCollector flowCollector = this.queue;
        AtomicLongFieldUpdater updater = FlowCollector.stateUpdater;
        // Every block goes to this dispatcher's queue under the default policy; the context is
        // never consulted.
        flowCollector.dispatch(block, TaskPolicies.defaultPolicy, false);
    }
}
