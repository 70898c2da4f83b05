/*
 * Adapts a one-argument callback for SplashActivity, with kind choosing the behaviour. Kind 0
 * shows a received string in the subtitle view. Any other kind takes a ConfirmationDialogFragment
 * and launches WaitAndLoadCoroutine on the StartupViewModel. Both return Unit.
 */
package app.account;

import android.widget.TextView;

import app.auth2.BaseViewModel;
import app.auth2.StartupViewModel;
import app.auth2.WaitAndLoadCoroutine;
import app.databinding.ItemContentBinding;
import app.dialog.ConfirmationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.SplashActivity;

public final class SplashObserver extends Lambda implements Function1 {

    public final int kind;

    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                String description = (String) object;
                // The activity's binding must be an ItemContentBinding here; getBinding throws if
                // onCreate has not yet run.
                TextView descriptionView = ((ItemContentBinding)activity.getBinding()).subtitleView;
                descriptionView.setText(description);
                return Unit.INSTANCE;
            default:
                // The dialog is only null-checked; the coroutine does not receive it.
                ConfirmationDialogFragment confirmationDialogFragment = (ConfirmationDialogFragment) object;
                Intrinsics.checkNotNullParameter(confirmationDialogFragment, "it");
                StartupViewModel viewModel = (StartupViewModel) activity.getViewModel();
                viewModel.getClass();
                BaseViewModel.launchInScope(viewModel, new WaitAndLoadCoroutine(viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
