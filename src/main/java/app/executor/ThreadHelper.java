package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;
import androidx.core.os.HandlerCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a four-thread pool and a main-thread handler that is created lazily under lock.
 */
public final class ThreadHelper extends TaskExecutor {

    public final ExecutorService executor;
    public final Object lock;
    public volatile Handler handler;

    public ThreadHelper() {
        super();
        this.lock = new Object();
        ExecutorService executorService = Executors.newFixedThreadPool(4, new PoolThreadFactory());
        this.executor = executorService;
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        MainExecutor.getInstance().post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * On API 28 and above HandlerCompat.createAsync is used. Below it, the result is always a handler
     * on the given looper, whichever path succeeds.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        }
        // Below API 28 the (Looper, Callback, boolean) constructor is reached through reflection,
        // falling back to a plain handler when that fails
        Handler handler = null;
        try {
            Constructor constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            // The arguments are the looper, a null callback and true.
            handler = (Handler) constructor.newInstance(new Object[]{looper, null, Boolean.TRUE});
            return handler;
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
            final Handler plainHandler = new Handler(looper);
            return plainHandler;
        } catch (InvocationTargetException e) {
            final Handler plainHandler = new Handler(looper);
            return plainHandler;
        }
    }
}
