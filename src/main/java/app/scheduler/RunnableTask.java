/*
 * Adapts a plain Runnable to a DelayedTask: run delegates to the wrapped runnable, and the policy
 * is touched afterwards even when the runnable throws.
 */
package app.scheduler;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends DelayedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long time, FixedCodeResolver policy) {
        super(time, policy);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            // fails if no policy is attached
            this.policy.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable task = this.runnable;
        String simpleName = task.getClass().getSimpleName();
        // For a runnable of class Job with time 500, this gives Task[Job@hex, 500, policy], where
        // the policy part comes from the policy's toString.
        return "Task[" + simpleName + "@" + DebugStringsKt.getHexAddress(task) + ", " + this.time + ", " + this.policy + ']';
    }
}
