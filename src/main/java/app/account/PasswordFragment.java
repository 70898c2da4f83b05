/*
 * Drives a password form backed by RegistrationViewModel. bindViews attaches watchers to the
 * password and confirm fields, an Enter key handler to the confirm field and a click listener to
 * the submit button. observeViewModel passes getResetPasswordResult emissions to a LambdaHandler
 * built with this fragment. handleError marks the password field for each PasswordError, or shows
 * any other throwable in a dialog. A lazy delegate supplies the RECOVERY_MODE argument.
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
import app.databinding.LoginFormBaseBinding;
import app.dialog.FunctionObserver;
import app.dialog.MessageDialogFragment;
import app.flow.LambdaHandler;
import app.list.ActionClickListener;
import app.error.PasswordError;
import app.error.ValidationError;
import app.error.ValidationException;
import app.util.ViewUtils;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PasswordFragment extends BaseBindingFragment {
   /**
    * Boolean RECOVERY_MODE argument, read through RecoveryModeProvider kind 1. The argument is
    * only read on the first getValue call, not in the constructor, and a fragment with no
    * arguments throws IllegalStateException at that moment.
    */
   public final Lazy recoveryMode$delegate;

   public PasswordFragment() {
      super(R.layout.fragment_setting_password);
      RecoveryModeProvider providerLambda = new RecoveryModeProvider(this, 1);
      this.recoveryMode$delegate = LazyKt.lazy(providerLambda);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      LoginFormBaseBinding binding = (LoginFormBaseBinding) this.getBinding();
      Intrinsics.checkNotNull(binding);
      // Starts with focus in the password field. The binding is checked non-null first.
      binding.passwordEditText.requestFocus();
   }

   @Override
   public KClass getViewModelClass() {
      return Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
   }

   @Override
   public void observeViewModel() {
      LiveData requestCodeResult = ((RegistrationViewModel)this.getViewModel()).getResetPasswordResult();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // The handler receives this fragment so that results can act on it. Observation follows the
      // view lifecycle, so it ends when the view is destroyed.
      LambdaHandler handler = new LambdaHandler(this, 14);
      requestCodeResult.observe(owner, new FunctionObserver(handler, 4));
   }

   @Override
   public void handleError(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      if(throwable instanceof ValidationException) {
         Iterator iterator = ((ValidationException)throwable).getErrors().iterator();

         while(iterator.hasNext()) {
            ValidationError value = (ValidationError)iterator.next();
            // Only PasswordError is mapped to a field. Other validation error types are skipped,
            // the confirm field is not marked here, and focus is not moved.
            if(value instanceof PasswordError) {
               LoginFormBaseBinding binding = (LoginFormBaseBinding) this.getBinding();
               Intrinsics.checkNotNull(binding);
               EditText passwordEditText = binding.passwordEditText;
               Intrinsics.checkNotNullExpressionValue(passwordEditText, "passwordEditText");
               ViewUtils.showInputError(passwordEditText);
            }
         }

      } else {
         MessageDialogFragment dialog = new MessageDialogFragment();
         // Non-validation failures are shown as the throwable's toString() text in a child dialog.
         dialog.setMessage(throwable.toString());
         FragmentManager fragmentManager = this.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
         dialog.showDialog(fragmentManager, 2);
      }
   }

   @Override
   public void bindViews(ViewDataBinding dataBinding) {
      LoginFormBaseBinding loginBinding = (LoginFormBaseBinding)dataBinding;
      EditText passwordEditText = loginBinding.passwordEditText;
      Intrinsics.checkNotNullExpressionValue(passwordEditText, "passwordEditText");
      passwordEditText.addTextChangedListener(new ErrorClearingWatcher(passwordEditText, 1));
      EditText confirmPasswordEditText = loginBinding.confirmPasswordEditText;
      Intrinsics.checkNotNullExpressionValue(confirmPasswordEditText, "confirmPasswordEditText");
      confirmPasswordEditText.addTextChangedListener(new ErrorClearingWatcher(confirmPasswordEditText, 1));
      // Kind 0 selects the PasswordFragment branch of FormEnterKeyListener. Enter is handled on
      // the confirm field only.
      confirmPasswordEditText.setOnKeyListener(new FormEnterKeyListener(this, 0));
      // The submit button gets ActionClickListener with the binding and this fragment, so it can
      // reach both fields.
      loginBinding.submitButton.setOnClickListener(new ActionClickListener(loginBinding, 6, this));
   }
}
