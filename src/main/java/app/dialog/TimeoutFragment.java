package app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.activation.ActivationServiceProvider;
import app.task.ActionRunnable;
import org.syrolio.box.R;

public final class TimeoutFragment extends ConfirmationDialogFragment {
    public ActivationServiceProvider presenter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable timeoutRunnable = new ActionRunnable(this, 22);

    public TimeoutFragment() {
        super(null, null);
    }

    @Override
    public final void Z(Bundle bundle) {
        super.Z(bundle);
        String title = N(R.string.subscription_related_issues_title);
        this.titleText = title;
        String description = N(R.string.subscription_related_issues_description);
        this.descriptionText = description;
        // The runnable fires once, on the main thread, 60 seconds later, unless b0 removes it
        // first.
        this.handler.postDelayed(this.timeoutRunnable, 60000L);
    }

    @Override
    public final void b0() {
        // Removing the pending callback keeps it from running after b0.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.Z = true;
    }
}
