/*
 * Drives the code verification screen. The account field gets focus when the view is created, and
 * both text fields get ErrorClearingWatcher instances. The confirm button is wired to
 * ActionClickListener action 0 and the first button to action 1. The fragment observes the
 * RegistrationViewModel's resendSeconds and codeSent through TimerObserver for the view's
 * lifetime. Validation errors clear the affected field, and any other error is shown in a message
 * dialog.
 */
package app.account;

import org.syrolio.box.R;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.auth2.RegistrationViewModel;
import app.databinding.DualInputBaseBinding;
import app.dialog.MessageDialogFragment;
import app.dialog.ObserverAdapter;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.error.AccountError;
import app.error.CodeError;
import app.error.ValidationError;
import app.error.ValidationException;

import java.util.Iterator;
import java.util.List;

/**
 * Verify screen over DualInputBaseBinding: accountEditText is the account and codeEditText the code.
 */
public final class VerifyFragment extends BaseBindingFragment {
    public VerifyFragment() {
        super(R.layout.fragment_sign_up);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        DualInputBaseBinding dualInputBaseBinding = (DualInputBaseBinding) viewDataBinding;
        dualInputBaseBinding.accountEditText.requestFocus();
    }

    @Override
    public final KClass getViewModelClass() {
        // ActionClickListener casts the view model to RegistrationViewModel, so this class must
        // stay in step with it.
        return Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Both observers use the view lifecycle owner, so neither fires after onDestroyView clears
        // the binding.
        LiveData liveData = ((RegistrationViewModel) getViewModel()).resendSeconds;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Kind 0 reads resendSeconds values as Long seconds for the first button's countdown
        // label.
        TimerObserver timerObserver = new TimerObserver(this, 0);
        ObserverAdapter observerAdapter = new ObserverAdapter(4, timerObserver);
        liveData.observe(viewLifecycleOwner, observerAdapter);

        liveData = ((RegistrationViewModel) getViewModel()).codeSent;
        viewLifecycleOwner = getViewLifecycleOwner();
        // Kind 1 discards codeSent values and shows a fixed message dialog on each
        // emission.
        timerObserver = new TimerObserver(this, 1);
        observerAdapter = new ObserverAdapter(4, timerObserver);
        liveData.observe(viewLifecycleOwner, observerAdapter);
    }

    /**
     * Unlike LoginFragment, this handler never passes errors to the base handler. AccountError
     * clears and focuses the account field, CodeError only clears the code field without moving
     * focus, and any other ValidationError is ignored. Example: [CodeError, AccountError] empties
     * both fields and leaves focus on the account field.
     */
    @Override
    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ValidationException) {
            Iterator<ValidationError> it = ((List<ValidationError>) ((ValidationException) throwable).getErrors()).iterator();
            while (it.hasNext()) {
                ValidationError validationError = it.next();
                if (validationError instanceof AccountError) {
                    ViewDataBinding viewDataBinding = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    EditText accountEditText = ((DualInputBaseBinding) viewDataBinding).accountEditText;
                    Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
                    ViewUtils.clearText(accountEditText);
                    ViewDataBinding viewDataBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    ((DualInputBaseBinding) viewDataBinding2).accountEditText.requestFocus();
                } else if (validationError instanceof CodeError) {
                    ViewDataBinding viewDataBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    EditText codeEditText = ((DualInputBaseBinding) viewDataBinding3).codeEditText;
                    Intrinsics.checkNotNullExpressionValue(codeEditText, "codeEditText");
                    ViewUtils.clearText(codeEditText);
                }
            }
        } else {
            // A non-validation error shows its toString text, the class name plus message, in a
            // dialog on the child fragment manager.
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.setMessage(throwable.toString());
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            messageDialogFragment.showDialog(childFragmentManager, 2);
        }
    }

    @Override
    public final void bindViews(ViewDataBinding binding) {
        // The cast assumes the layout's binding is a DualInputBaseBinding. This method runs from
        // onCreateView, before the lifecycle owner is set.
        DualInputBaseBinding dualBinding = (DualInputBaseBinding) binding;
        EditText accountEditText = dualBinding.accountEditText;
        Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
        accountEditText.addTextChangedListener(new ErrorClearingWatcher(accountEditText, 2));
        EditText codeEditText = dualBinding.codeEditText;
        Intrinsics.checkNotNullExpressionValue(codeEditText, "codeEditText");
        codeEditText.addTextChangedListener(new ErrorClearingWatcher(codeEditText, 2));
        // confirmButton sends the account and code for verification. firstButton requests a new
        // code, and TimerObserver enables it only once the countdown reaches zero.
        dualBinding.confirmButton.setOnClickListener(new ActionClickListener(dualBinding, this, 0));
        dualBinding.firstButton.setOnClickListener(new ActionClickListener(dualBinding, this, 1));
    }
}
