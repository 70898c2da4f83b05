package app.scheduler;

import android.content.Context;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * Reports the same code for every input; the second method always reports 0. As a task context
 * the code is the task mode, and nothing runs after a task.
 */
public class FixedCodeResolver implements TaskContext {
    public final int code;

    public FixedCodeResolver(int code) {
        this.code = code;
    }

    public int getCode(Context context, String input) {
        return code;
    }

    public int getCode(Context context, String input, boolean fromCache) {
        return 0;
    }

    @Override
    public int getTaskMode() {
        return code;
    }

    @Override
    public void afterTask() {
    }
}
