/*
 * Checks the app's coroutine dispatchers and its task wrapper. MainDispatcher hands blocks to the
 * shared scheduler, whose threads are named DefaultDispatcher-worker. The SchedulerDispatcher
 * built in the second test sends blocks through its queue field to a CoroutineScheduler of its
 * own. RunnableTask wraps a block with a number and a resolver, runs it, and describes itself as
 * Task[...].
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.scheduler.FixedCodeResolver;
import app.scheduler.MainDispatcher;
import app.scheduler.RunnableTask;
import app.scheduler.SchedulerDispatcher;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Hosted like the app: the shared scheduler reads the platform the way it does on a device.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutinesTest {

    @Test
    public void mainDispatcherRunsBlocksOnTheSharedScheduler() throws Exception {
        // The latch lets the test wait up to five seconds for a block running on another thread.
        CountDownLatch ran = new CountDownLatch(1);
        String[] thread = {null};
        MainDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            thread[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The thread name is the failure message, so a mismatch shows where the block ran.
        assertTrue(thread[0], thread[0].startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void schedulerDispatcherRunsBlocksOnItsQueue() throws Exception {
        // Core size 1, at most 2 threads, a one-second idle time in nanoseconds, and the name own,
        // so its threads are called own-worker-...
        CoroutineScheduler scheduler = new CoroutineScheduler(1, 2, 1_000_000_000L, "own");
        SchedulerDispatcher dispatcher = new SchedulerDispatcher() {
            @Override public Executor getExecutor() { return scheduler; }
            @Override public void close() { scheduler.close(); }
        };
        // The block goes through queue, set here to the same scheduler that getExecutor returns.
        dispatcher.queue = scheduler;
        CountDownLatch ran = new CountDownLatch(1);
        String[] thread = {null};
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            thread[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(thread[0], thread[0].startsWith("own-worker"));
        // Shuts down the scheduler's threads.
        dispatcher.close();
    }

    @Test
    public void runnableTaskRunsAndDescribesItself() {
        int[] runs = {0};
        Runnable block = () -> runs[0]++;
        RunnableTask task = new RunnableTask(block, 42L, new FixedCodeResolver(1));
        task.run();
        assertEquals(1, runs[0]);
        // toString gives the block as class@hex hash, then 42, then the resolver's text.
        assertTrue(task.toString(), task.toString().matches("Task\\[.*@[0-9a-f]+, 42, .*\\]"));
    }

    @Test(expected = NullPointerException.class)
    public void runnableTaskWithoutAPolicyFailsAfterRunning() {
        // With a null resolver, run throws NullPointerException.
        new RunnableTask(() -> { }, 0L, null).run();
    }
}
