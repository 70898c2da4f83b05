/*
 * One-argument callback for the main activity, where the kind selects one of three handlers. Kind
 * 0 receives Settings and, when the reported latest version is above 13, shows an install dialog
 * wired to a CancelHandler. Kind 1 receives ResultState updates: a ProgressEvent updates the
 * download dialog's message and observable progress. A ResultError or ResultLoading resets the
 * menu's resource event to INITIALIZE and dismisses that dialog, then either shows the error or
 * navigates with the Uri. Any other kind opens the system app details settings for this package,
 * finishes the activity and dismisses the confirmation dialog.
 */
package app.account;

import androidx.databinding.ObservableInt;
import androidx.databinding.PropertyChangeRegistry;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.account.flow.MainContentViewModel;
import app.auth3.Settings;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.DefaultDialogFragment;
import app.dialog.ObservableDialogFragment;
import kotlin.jvm.functions.Function1;
import app.navigation.CallbackAdapter;

import org.syrolio.box.R;
import org.syrolio.box.presentation.screen.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import app.menu.MenuViewModel;

import app.state.ProgressEvent;
import app.state.ResultError;
import app.state.ResultLoading;
import app.state.ResultState;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

import app.cancel.CancelHandler;

import app.auth3.ResourceEvent;

public final class MainEventLambda extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainEventLambda(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Settings settings = (Settings) value;
                // The comparison is strict: a value of 14 shows the dialog, while 13 or lower
                // returns without any UI.
                if (settings.appLatestVersion > 13) {
                    DefaultDialogFragment dialog = new DefaultDialogFragment(3, null);
                    MainActivity activity = this.activity;
                    String title = activity.getString(R.string.version_update_message);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The title, confirm text and confirm listener are all assigned before show,
                    // so they are in place when the dialog appears.
                    dialog.title = title;
                    String installText = activity.getString(R.string.button_install);
                    Intrinsics.checkNotNullExpressionValue(installText, "getString(...)");
                    // The confirm listener receives the activity, kind 4 and the same Settings
                    // instance received here.
                    CancelHandler handler = new CancelHandler(activity, 4, settings);
                    dialog.confirmText = installText;
                    dialog.confirmListener = handler;
                    FragmentManager manager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                    dialog.show(manager);
                }
                return unit;
            }
            case 1: {
                ResultState state = (ResultState) value;
                boolean isProgress = state instanceof ProgressEvent;
                MainActivity activity = this.activity;
                // The labeled block lets the progress path leave early when the observable has no
                // registered callbacks, which skips the notify call and goes straight to the
                // return.
                l1: {
                    if (isProgress) {
                        ObservableDialogFragment downloadDialog = activity.downloadDialog;
                        // Progress events are dropped when the activity holds no download dialog.
                        if (downloadDialog != null) {
                            ProgressEvent progressEvent = (ProgressEvent) state;
                            // For progress 42, the template is formatted with the integer 42 and
                            // the result becomes the dialog message.
                            String message = activity.getString(R.string.android_api_tr_progress_state_template, Integer.valueOf(progressEvent.progress));
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            downloadDialog.setMessage(message);
                            int progress = progressEvent.progress;
                            ObservableInt observableProgress = downloadDialog.progress;
                            // Only a changed value is stored and broadcast, so a repeated
                            // percentage triggers no callback.
                            if (progress != observableProgress.mValue) {
                                observableProgress.mValue = progress;
                                PropertyChangeRegistry callbacks;
                                // The registry is read under the observable's lock and notified
                                // after the lock is released; a null registry means no listeners
                                // are registered.
                                synchronized (observableProgress) {
                                    callbacks = observableProgress.mCallbacks;
                                    if (callbacks == null) {
                                        break l1;
                                    }
                                }
                                callbacks.notifyChange(0, observableProgress);
                            }
                        }
                    } else {
                        // The error and ResultLoading branches both reset the menu's resource
                        // event and dismiss the dialog first, so the menu returns to INITIALIZE
                        // whichever of the two arrives.
                        if (state instanceof ResultError) {
                            MenuViewModel menuViewModel = (MenuViewModel) ((Lazy) activity.menuViewModelLazy).getValue();
                            ResourceEvent event = ResourceEvent.INITIALIZE;
                            menuViewModel.resourceEvent.setValue(event);
                            androidx.fragment.app.DialogFragment dialog = activity.downloadDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            activity.showError(((ResultError) state).error);
                        } else if (state instanceof ResultLoading) {
                            MenuViewModel menuViewModel = (MenuViewModel) ((Lazy) activity.menuViewModelLazy).getValue();
                            ResourceEvent event = ResourceEvent.INITIALIZE;
                            menuViewModel.resourceEvent.setValue(event);
                            androidx.fragment.app.DialogFragment dialog = activity.downloadDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            MainContentViewModel mainViewModel = activity.getMainViewModel();
                            Uri uri = (Uri) ((ResultLoading) state).uri;
                            mainViewModel.getClass();
                            // The Uri is wrapped in a CallbackAdapter inside a Cicerone
                            // ActivityScreen with no key or start options, and the main content
                            // router opens it.
                            Screen request = ActivityScreen.Companion.invoke(null, null, new CallbackAdapter(uri));
                            mainViewModel.router.navigateTo(request);
                        }
                    }
                }
                return unit;
            }
            default:
                // Kinds other than 0 and 1 expect a ConfirmationDialogFragment; a different
                // argument type fails the cast.
                androidx.fragment.app.DialogFragment dialog = (ConfirmationDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                MainActivity activity = this.activity;
                // The details page needs a package: Uri built from this app's package name to know
                // which app to show.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                // The activity finishes right after the settings screen starts, and the dialog is
                // dismissed last.
                activity.finish();
                dialog.dismiss();
                return unit;
        }
    }
}
