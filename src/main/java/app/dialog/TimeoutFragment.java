package app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import app.task.ActionRunnable;
import org.syrolio.box.R;

public final class TimeoutFragment extends ConfirmationDialogFragment {
    public Function1 presenter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable timeoutRunnable = new ActionRunnable(this, 22);

    public TimeoutFragment() {
        super(null, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String title = getString(R.string.subscription_related_issues_title);
        this.title = title;
        String description = getString(R.string.subscription_related_issues_description);
        this.message = description;
        // The runnable fires once, on the main thread, 60 seconds later, unless onDestroy removes it
        // first.
        this.handler.postDelayed(this.timeoutRunnable, 60000L);
    }

    @Override
    public final void onDestroy() {
        // Removing the pending callback keeps it from running after onDestroy.
        this.handler.removeCallbacks(this.timeoutRunnable);
        super.onDestroy();
    }
}
