package app.scheduler;

import android.content.Context;

/**
 * Reports the same code for every input; the second method always reports 0.
 */
public class FixedCodeResolver implements a3.c_2 {
    public final int code;

    public FixedCodeResolver(int code) {
        this.code = code;
    }

    @Override
    public int d(Context context, String input) {
        return code;
    }

    @Override
    public int k(Context context, String input, boolean fromCache) {
        return 0;
    }
}
