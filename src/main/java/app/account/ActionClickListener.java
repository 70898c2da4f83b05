/*
 * Handles clicks on the verify screen's two buttons. It reads the current field text from the
 * binding and starts a coroutine on the fragment's RegistrationViewModel. Action 0 verifies an
 * entered code, and every other value requests a code for the email.
 */
package app.account;

import android.view.View;
import android.widget.EditText;

import app.auth2.BaseViewModel;
import app.auth2.RequestCodeFlow;
import app.auth2.RegistrationViewModel;
import app.auth2.VerifyCodeFlow;
import app.databinding.DualInputBaseBinding;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. VerifyFragment passes 0 for the confirm button and 1 for the
     * first button.
     */
    public final int action;

    /**
     * Field text is read from this binding at click time, so the latest input is what gets sent.
     */
    public final DualInputBaseBinding binding;

    public final VerifyFragment fragment;

    public ActionClickListener(DualInputBaseBinding binding, VerifyFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        DualInputBaseBinding binding = this.binding;
        switch (action) {
            // Action 0 submits the email and code together as a VerifyCodeFlow.
            case 0:
                VerifyFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String email = binding.accountEditText.getText().toString();
                String code = binding.codeEditText.getText().toString();
                // The cast requires the fragment's view model to be a RegistrationViewModel, which
                // VerifyFragment's getViewModelClass supplies.
                RegistrationViewModel viewModel = (RegistrationViewModel) fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(code, "code");
                BaseViewModel.launchInScope(viewModel,
                                            new VerifyCodeFlow(viewModel, email, code, null));
                break;

            // Any other action hides the keyboard, moves focus to the code field and launches
            // RequestCodeFlow with only the email. The code text is not read.
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText codeEditText = binding.codeEditText;
                Intrinsics.checkNotNullExpressionValue(codeEditText, "codeEditText");
                // The keyboard is hidden and focus moves to the code field before the request, so
                // the next typing lands in the code field.
                ViewUtils.hideKeyboard(codeEditText);
                codeEditText.requestFocus();
                email = binding.accountEditText.getText().toString();
                viewModel = (RegistrationViewModel) fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                BaseViewModel.launchInScope(viewModel,
                                            new RequestCodeFlow(viewModel, email, null));
                break;
        }
    }
}
