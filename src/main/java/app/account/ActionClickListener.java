package app.account;

import android.view.View;
import android.widget.EditText;

import app.auth2.BaseViewModel;
import app.auth2.DeleteKeyFlow;
import app.auth2.RegistrationViewModel;
import app.auth2.SaveKeyValueFlow;
import app.databinding.DualInputBaseBinding;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves both verify buttons; action picks the behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final DualInputBaseBinding binding;

    public final VerifyFragment fragment;

    public ActionClickListener(DualInputBaseBinding dualInputBaseBinding, VerifyFragment verifyFragment, int action) {
        this.action = action;
        this.binding = dualInputBaseBinding;
        this.fragment = verifyFragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        DualInputBaseBinding binding = this.binding;
        switch (action) {
            // Action 0 submits the email and code together as a SaveKeyValueFlow.
            case 0:
                VerifyFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String email = binding.accountEditText.getText().toString();
                String code = binding.codeEditText.getText().toString();
                RegistrationViewModel viewModel = (RegistrationViewModel) fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(code, "code");
                BaseViewModel.launchInScope(viewModel,
                                            new SaveKeyValueFlow(viewModel, email, code, null));
                break;

            // Any other action hides the keyboard, moves focus to the code field and launches
            // DeleteKeyFlow with only the email. The code text is not read.
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText editText = binding.codeEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "codeEditText");
                ViewUtils.hideKeyboard(editText);
                editText.requestFocus();
                email = binding.accountEditText.getText().toString();
                viewModel = (RegistrationViewModel) fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                BaseViewModel.launchInScope(viewModel,
                                            new DeleteKeyFlow(viewModel, email, null));
                break;
        }
    }
}
