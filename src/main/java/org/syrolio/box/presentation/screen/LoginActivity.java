/*
 * Login screen that launches a navigation action in the router view model's scope when it is
 * created. It implements showNetworkError by showing a single error dialog whose confirm button is
 * labelled with the exit text, and it keeps a reference to that dialog so it can be replaced
 * later.
 */
package org.syrolio.box.presentation.screen;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.account.NetworkAwareActivity;
import app.dialog.DefaultDialogFragment;
import app.flow.LambdaHandler;
import app.session.LazyProvider;
import app.auth2.NavigateToAction;
import app.auth2.RouterViewModel;
import app.auth2.BaseViewModel;

import org.syrolio.box.R;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class LoginActivity extends NetworkAwareActivity {

    public DefaultDialogFragment networkErrorDialog;

    public LoginActivity() {
        super(R.layout.activity_login);
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(RouterViewModel.class);
    }

    @Override
    public final void showNetworkError() {
        // Any dialog still held is dismissed and dropped first, so repeated errors do not stack
        // several dialogs from this activity.
        DialogFragment previous = networkErrorDialog;
        if (previous != null) {
            previous.dismiss();
            networkErrorDialog = null;
        }
        DefaultDialogFragment dialog = new DefaultDialogFragment(
                2, getString(R.string.network_error));
        String exitText = getString(R.string.exit);
        LambdaHandler confirmAction = new LambdaHandler(this, 13);
        dialog.confirmText = exitText;
        dialog.confirmListener = confirmAction;
        // Confirm and cancel go to separate handlers, so leaving the dialog by cancelling does not
        // run the confirm action.
        dialog.cancelListener = new LazyProvider(this, 9);
        FragmentManager manager = getSupportFragmentManager();
        dialog.show(manager);
        // The reference is kept so that the next call can dismiss this dialog.
        networkErrorDialog = dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterViewModel viewModel = (RouterViewModel) getViewModel();
        BaseViewModel.launchInScope(viewModel, new NavigateToAction(viewModel, null));
    }
}
