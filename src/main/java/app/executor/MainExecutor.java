/*
 * Process-wide TaskExecutor singleton. It delegates disk I/O and the main-thread check to its
 * ThreadHelper, and it posts main-thread work through a handler on the main looper, which that
 * helper creates lazily. getInstance and post both use double-checked locking on volatile fields,
 * so racing threads still share one executor and one handler.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.QueryExecutor;
import androidx.arch.core.executor.TaskExecutor;

public final class MainExecutor extends TaskExecutor {

    public static volatile MainExecutor instance;
    public final ThreadHelper helper;
    public static final QueryExecutor IO_THREAD_EXECUTOR;

    static
    {
        IO_THREAD_EXECUTOR = new QueryExecutor(2);
    }

    public MainExecutor() {
        super();
        this.helper = new ThreadHelper();
    }

    public static MainExecutor getInstance() {
        MainExecutor current = instance;
        // Fast path: once the instance is published, callers return it without taking the lock.
        if (current != null) {
            return current;
        }
        synchronized (MainExecutor.class) {
            try {
                MainExecutor mainExecutor;
                mainExecutor = instance;
                // The instance is checked again under the lock, because another thread may have
                // created it between the first check and the lock.
                if (mainExecutor == null) {
                    mainExecutor = new MainExecutor();
                    instance = mainExecutor;
                }
                return mainExecutor;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void post(Runnable runnable) {
        ThreadHelper threadHelper = helper;
        // The main-thread handler is created lazily on first use
        if (threadHelper.handler == null) {
            Object lock;
            lock = threadHelper.lock;
            synchronized (lock) {
                // The second check under the helper's lock means concurrent first posts create
                // only one main-looper handler.
                if (threadHelper.handler == null) {
                    Handler mainHandler = ThreadHelper.createHandler(Looper.getMainLooper());
                    threadHelper.handler = mainHandler;
                }
            }
        }
        final Handler handler = threadHelper.handler;
        // The runnable is queued on the main thread, and this method returns without waiting for
        // it to run.
        handler.post(runnable);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        helper.executeOnDiskIO(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return helper.isMainThread();
    }
}
