/*
 * Names each new thread "disk_io_" plus a counter, so the first is disk_io_0.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the disk-I/O pool's threads by number. */
public final class PoolThreadFactory implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement gives concurrent calls distinct numbers.
        return new Thread(runnable, "disk_io_" + count.getAndIncrement());
    }
}
