/*
 * Coroutine dispatcher that sends every block to a CoroutineScheduler as non-blocking work.
 */
package app.scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public CoroutineScheduler queue;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // queue must be assigned before the first dispatch, or this throws a NullPointerException.
        this.queue.dispatch(block, TasksKt.NonBlockingContext, false);
    }
}
