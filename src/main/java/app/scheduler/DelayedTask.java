/*
 * Base for scheduled runnables, holding a changeable time value and the resolver passed in as the
 * policy.
 */
package app.scheduler;

public abstract class DelayedTask implements Runnable {
    public long time;
    public FixedCodeResolver policy;

    public DelayedTask(long time, FixedCodeResolver policy) {
        this.time = time;
        this.policy = policy;
    }
}
