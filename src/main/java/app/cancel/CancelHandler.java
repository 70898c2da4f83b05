/*
 * Owner and kind must match: kind 4 casts owner to MainActivity and every other kind to
 * ActivationFragment, so a mismatched pair throws ClassCastException on invoke. Each branch takes
 * its content view model, posts RELEASE to the menu view model's resource event, gives the
 * progress dialog the owner's cancel listener, stores the dialog on the owner and shows it. The
 * shared download starts only after the branch.
 */
package app.cancel;

import app.account.MainViewModelLambda;
import app.account.flow.MainContentViewModel;
import app.account.flow.ApkDownloadJob;
import app.activation.ActivationFragment;
import app.activation.ServiceProvider;
import app.auth2.BaseViewModel;
import app.auth3.ResourceEvent;
import app.auth3.Settings;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.ObservableDialogFragment;
import app.menu.MenuViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.MainActivity;

/**
 * Confirm action of the "new version" dialog: closes it, stops playback, shows the download
 * progress (its cancel button stops the download and resumes playback) and starts the download of
 * the update APK named in the settings. Kind 4 belongs to MainActivity, kind 7 to the account
 * screen.
 */
public final class CancelHandler extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Settings settings;

    public CancelHandler(Object owner, int kind, Settings settings) {
        // Arity 1 matches invoke's single dialog argument.
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object dialog) {
        ((ConfirmationDialogFragment) dialog).dismiss();
        // A new progress dialog on each invoke, shown with the activity's fragment manager or the
        // fragment's child one.
        ObservableDialogFragment progress = new ObservableDialogFragment();
        MainContentViewModel viewModel;
        if (kind == 4) {
            MainActivity activity = (MainActivity) owner;
            viewModel = activity.getMainViewModel();
            ((MenuViewModel) ((Lazy) activity.menuViewModelLazy).getValue()).resourceEvent.setValue(ResourceEvent.RELEASE);
            progress.cancelListener = new MainViewModelLambda(activity, 0);
            activity.downloadDialog = progress;
            progress.show(activity.getSupportFragmentManager());
        } else {
            ActivationFragment fragment = (ActivationFragment) owner;
            viewModel = fragment.getSubscriptionViewModel();
            ((MenuViewModel) fragment.menuViewModel.getValue()).resourceEvent.setValue(ResourceEvent.RELEASE);
            progress.cancelListener = new ServiceProvider(fragment, 0);
            fragment.loadingDialog = progress;
            progress.show(fragment.getChildFragmentManager());
        }
        // The URL comes from the settings given at construction, so the download uses the link
        // current when the dialog was built; the job handle is kept on the view model.
        viewModel.job = BaseViewModel.launchAsyncJob(viewModel, new ApkDownloadJob(settings.appLatestVersionUrl, viewModel, null));
        // Function1 must return a value, so Unit stands for none.
        return Unit.INSTANCE;
    }
}
