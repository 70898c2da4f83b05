/*
 * Handles a click on the account login form in one of two ways, chosen by mode. Mode 0 reads the
 * account and code fields and launches a recovery-code check. Any other mode clears the code
 * field's error, focuses that field and launches a request for a new code using only the account
 * text. Both paths cast the fragment's view model to VerifyCodeViewModel and hand their flow to
 * BaseViewModel.launchInScope.
 */
package app.account;

import app.databinding.AbstractEditBinding;

import android.view.View;
import android.widget.EditText;

import app.auth2.BaseViewModel;
import app.auth2.RecoveryCodeRequestFlow;
import app.auth2.RecoveryCodeCheckFlow;
import app.auth2.VerifyCodeViewModel;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AuthClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 runs the code check; every other value, negative ones
     * included, requests a new code.
     */
    public final int mode;
    public final AbstractEditBinding binding;
    public final AccountLoginFragment fragment;

    public AuthClickListener(AbstractEditBinding binding, AccountLoginFragment fragment, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AbstractEditBinding binding = this.binding;
                AccountLoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both fields are read as they stand, with no trimming. An empty field still
                // launches the check, with an empty string.
                String email = binding.accountEditText.getText().toString();
                String code = binding.codeEditText.getText().toString();
                // The cast holds only while the fragment's getViewModel() returns a
                // VerifyCodeViewModel. Any other type throws ClassCastException on click.
                VerifyCodeViewModel viewModel = (VerifyCodeViewModel) fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(code, "code");
                BaseViewModel.launchInScope(viewModel, new RecoveryCodeCheckFlow(viewModel, email, code, null));
                return;
            }
            default: {
                AbstractEditBinding binding = this.binding;
                AccountLoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText codeEditText = binding.codeEditText;
                Intrinsics.checkNotNullExpressionValue(codeEditText, "codeEditText");
                // The old error is cleared before the request goes out, so a message left by an
                // earlier check is not shown next to the fresh request.
                ViewUtils.clearError(codeEditText);
                codeEditText.requestFocus();
                String email = binding.accountEditText.getText().toString();
                VerifyCodeViewModel viewModel = (VerifyCodeViewModel) fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                // This request carries only the account text. The code field is focused but its
                // contents are not read on this path.
                BaseViewModel.launchInScope(viewModel, new RecoveryCodeRequestFlow(viewModel, email, null));
                return;
            }
        }
    }
}
