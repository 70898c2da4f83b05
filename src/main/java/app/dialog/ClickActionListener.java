/*
 * Handles clicks on the views of a ProgressDialog, with each instance bound to one action code
 * chosen at construction. All three actions take their inputs from the owner dialog's fields.
 */
package app.dialog;

import android.view.View;

import app.auth2.ContactsViewModel;
import app.databinding.ActivateSubscriptionBinding;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import app.screens.ScreenFactory;
import app.util.ViewUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.widget.MaskEditText;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final ProgressDialog owner;

    public ClickActionListener(ProgressDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 submits the activation code. Action 1 runs the stored Function0. Any other
        // value navigates to the screen built from ScreenFactory(7).
        switch (this.action) {
            case 0:
                ProgressDialog owner = this.owner;
                MaskEditText activationCodeEditText = ((ActivateSubscriptionBinding) owner.getBinding()).inputText;
                String unMaskedText = activationCodeEditText.getUnMaskedText();
                // An empty unmasked value marks an input error, focuses the field and returns
                // before activateAction is called.
                if (unMaskedText.length() == 0) {
                    ViewUtils.showInputError(activationCodeEditText);
                    activationCodeEditText.requestFocus();
                    return;
                }
                // Only a nonempty unmasked code reaches activateAction.
                owner.activateAction.invoke(unMaskedText);
                return;
            case 1:
                ProgressDialog owner2 = this.owner;
                ((Function0) owner2.cancelListener).invoke();
                return;
            default:
                ProgressDialog owner3 = this.owner;
                ContactsViewModel contactsViewModel = (ContactsViewModel) ((Lazy) owner3.viewModelLazy).getValue();
                // The screen is built with a null key and clearContainer set to true, with
                // ScreenFactory(7) as the fragment creator. The router then navigates to it.
                Screen screen = FragmentScreen.Companion.invoke(null, true, new ScreenFactory(7));
                contactsViewModel.router.navigateTo(screen);
                return;
        }
    }
}
