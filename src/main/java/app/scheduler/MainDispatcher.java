package app.scheduler;

import y5.t_2;

public final class MainDispatcher extends t_2 {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    @Override
    public final void w(g5.i_2 context, Runnable block) {
        // Routes to the shared dispatcher's queue, with the main policy instead of the default
        // one.
        SchedulerDispatchers.shared.queue.dispatch(block, TaskPolicies.mainPolicy, false);
    }
}
