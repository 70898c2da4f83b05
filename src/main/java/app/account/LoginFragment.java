/*
 * Drives the sign-in screen. When the view is created, it focuses the account field and launches
 * LoadEmailAction on the LoginViewModel, whose emailLiveData is observed for the view's lifetime.
 * bindViews gives the binding its view model, watches both text fields and wires the password key
 * listener and the search button. Validation failures are mapped back to fields by clearing and
 * focusing them, and other errors go to the base handler.
 */
package app.account;

import org.syrolio.box.R;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.auth2.BaseViewModel;
import app.auth2.LoadEmailAction;
import app.auth2.LoginViewModel;
import app.databinding.SearchBarBaseBinding;
import app.databinding.SearchBarBinding;
import app.dialog.FunctionObserver;
import app.flow.LambdaHandler;
import app.list.ActionClickListener;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.error.AccountError;
import app.error.PasswordError;
import app.error.ValidationError;
import app.error.ValidationException;

import java.util.Iterator;
import java.util.List;

/**
 * Login screen over SearchBarBaseBinding: accountEditText holds the account and passwordEditText the
 * password.
 */
public final class LoginFragment extends BaseBindingFragment {
    public LoginFragment() {
        super(R.layout.fragment_sign_in);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ((SearchBarBaseBinding) viewDataBinding).accountEditText.requestFocus();
        LoginViewModel loginViewModel = (LoginViewModel) getViewModel();
        // The email load runs in the view model's scope. Its result arrives through emailLiveData,
        // which observeViewModel watches.
        BaseViewModel.launchInScope(loginViewModel, new LoadEmailAction(loginViewModel, null));
    }

    @Override
    public final KClass getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(LoginViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        LiveData liveData = ((LoginViewModel) getViewModel()).emailLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LambdaHandler lambdaHandler = new LambdaHandler(this, 15);
        // Observing with the view lifecycle owner stops delivery once onDestroyView has cleared
        // the binding.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(lambdaHandler, 6));
    }

    /**
     * Handles each error in a ValidationException in list order. Example: errors [AccountError,
     * PasswordError] clear both fields and leave focus on the password field, because the last
     * requestFocus wins. Each error of another type passes the whole exception to the base
     * handler, once per such error. An empty list does nothing.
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
                    EditText accountEditText = ((SearchBarBaseBinding) viewDataBinding).accountEditText;
                    Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
                    ViewUtils.clearText(accountEditText);
                    ViewDataBinding viewDataBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding2);
                    ((SearchBarBaseBinding) viewDataBinding2).accountEditText.requestFocus();
                } else if (validationError instanceof PasswordError) {
                    ViewDataBinding viewDataBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    EditText passwordEditText = ((SearchBarBaseBinding) viewDataBinding3).passwordEditText;
                    Intrinsics.checkNotNullExpressionValue(passwordEditText, "passwordEditText");
                    ViewUtils.clearText(passwordEditText);
                    ViewDataBinding viewDataBinding4 = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding4);
                    ((SearchBarBaseBinding) viewDataBinding4).passwordEditText.requestFocus();
                } else {
                    super.handleError(throwable);
                }
            }
            return;
        }
        // Exceptions other than ValidationException go straight to the base handler.
        super.handleError(throwable);
    }

    @Override
    public final void bindViews(ViewDataBinding binding) {
        SearchBarBaseBinding baseBinding = (SearchBarBaseBinding) binding;
        LoginViewModel loginViewModel = (LoginViewModel) getViewModel();
        SearchBarBinding searchBarBinding = (SearchBarBinding) baseBinding;
        // The view model is assigned to the field directly, so the binding is flagged dirty and
        // notified before requestRebind re-evaluates the layout expressions.
        searchBarBinding.viewModel = loginViewModel;
        synchronized (searchBarBinding) {
            searchBarBinding.dirtyFlags |= 1;
        }
        searchBarBinding.notifyPropertyChanged(5);
        searchBarBinding.requestRebind();
        EditText accountEditText = baseBinding.accountEditText;
        Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
        // Both fields get their own ErrorClearingWatcher built with the same argument.
        accountEditText.addTextChangedListener(new ErrorClearingWatcher(accountEditText, 3));
        EditText passwordEditText = baseBinding.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(passwordEditText, "passwordEditText");
        passwordEditText.addTextChangedListener(new ErrorClearingWatcher(passwordEditText, 3));
        baseBinding.passwordEditText.setOnKeyListener(new FormEnterKeyListener(this, 1));
        // This listener is app.list.ActionClickListener, not the class of the same name in this
        // package.
        baseBinding.searchButton.setOnClickListener(new ActionClickListener(baseBinding, 7, this));
    }
}
