package app.scheduler;

import y5.y_2;

public final class RunnableTask extends DelayedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long time, FixedCodeResolver policy) {
        super(time, policy);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The policy check sits in finally so it also runs when the runnable throws.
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
        return "Task[" + simpleName + "@" + y_2.e(task) + ", " + this.time + ", " + this.policy + ']';
    }
}
