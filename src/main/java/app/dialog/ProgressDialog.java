/*
 * Builds the activation dialog from its layout. bindContent fills the texts, wires the three
 * buttons and starts with the progress bar hidden; showProgress and hideProgress then toggle that
 * bar on the bound view. The ContactsViewModel is resolved through Koin only when viewModelLazy is
 * first read.
 */
package app.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth2.ContactsViewModel;
import app.databinding.ActivateSubscriptionBinding;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.syrolio.box.R;

/**
 * Activation-code dialog: title, message and a masked code field; activating hands the unmasked
 * code to activateAction, the back button runs the cancel listener, and a progress indicator
 * shows while the code is checked.
 */
public final class ProgressDialog extends BindingDialogFragment {
    public final String title;
    public final String message;
    public final Function1 activateAction;
    public final Object viewModelLazy;

    public ProgressDialog(String title, String message, Function1 activateAction) {
        super(R.layout.dialog_activate_subscription);
        this.title = title;
        this.message = message;
        this.activateAction = activateAction;
        // SYNCHRONIZED: the first read resolves the view model and every later read, from any
        // thread, gets that same instance; nothing is resolved at construction.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContactsLookup(this));
    }

    @Override
    public final void bindContent(ViewDataBinding viewDataBinding) {
        ActivateSubscriptionBinding binding = (ActivateSubscriptionBinding) viewDataBinding;
        binding.titleTextView.setText(title);
        binding.messageTextView.setText(message);
        // The three buttons share ClickActionListener and are told apart by the ids 0, 1 and 2.
        binding.activateSubscriptionInclude.activateButton.setOnClickListener(new ClickActionListener(this, 0));
        binding.activateSubscriptionInclude.backButton.setOnClickListener(new ClickActionListener(this, 1));
        binding.activateSubscriptionInclude.retryButton.setOnClickListener(new ClickActionListener(this, 2));
        // A freshly bound dialog shows no progress until showProgress is called.
        hideProgress();
    }

    public final void showProgress() {
        ((ActivateSubscriptionBinding) getBinding()).activateSubscriptionInclude.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE, unlike INVISIBLE, also takes the bar out of the layout.
     */
    public final void hideProgress() {
        ((ActivateSubscriptionBinding) getBinding()).activateSubscriptionInclude.progressBar.setVisibility(View.GONE);
    }

    /** Resolves the ContactsViewModel of this dialog from Koin; its router opens other screens. */
    static final class ContactsLookup extends Lambda implements Function0 {
        final ProgressDialog dialog;

        ContactsLookup(ProgressDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public final Object invoke() {
            // Uses the dialog's own ViewModelStore, creation extras and Koin scope, so the model
            // is kept in this dialog's store; the nulls leave the key, the qualifier and the
            // parameters unset.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ContactsViewModel.class), dialog.getViewModelStore(), null, dialog.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(dialog), null);
        }
    }
}
