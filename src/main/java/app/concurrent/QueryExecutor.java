package app.concurrent;

import app.executor.MainExecutor;

import java.util.concurrent.Executor;

/** Executor chosen by kind: 2 runs work on the disk-I/O pool, any other kind on the main thread. */
public final class QueryExecutor implements Executor {
    public final int kind;

    public QueryExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 2) {
            MainExecutor.getInstance().executeOnDiskIO(command);
        } else {
            MainExecutor.getInstance().postToMainThread(command);
        }
    }
}
