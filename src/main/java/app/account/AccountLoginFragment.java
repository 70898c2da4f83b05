/*
 * Drives a form with an account field, a code field and two buttons, backed by
 * VerifyCodeViewModel. bindViews attaches watchers to both fields, an Enter key listener to the
 * account field and click listeners to both buttons. observeViewModel turns each codeRequested
 * value into the first button's label and enabled state, and shows a message dialog each time
 * codeVerified emits. handleError marks the matching input fields for validation errors and shows
 * any other throwable in a dialog. Every UI access goes through getBinding(), and each access is
 * checked non-null.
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

import app.auth2.VerifyCodeViewModel;
import app.databinding.AbstractEditBinding;
import app.dialog.MessageDialogFragment;
import app.dialog.ObserverAdapter;
import app.error.AccountError;
import app.error.CodeError;
import app.error.ValidationError;
import app.error.ValidationException;
import app.util.ViewUtils;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AccountLoginFragment extends BaseBindingFragment {
   public AccountLoginFragment() {
      super(R.layout.fragment_forgot_password);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      AbstractEditBinding binding = (AbstractEditBinding) this.getBinding();
      Intrinsics.checkNotNull(binding);
      // Puts the first focus in the account field. It runs after super.onViewCreated, and
      // checkNotNull throws if no binding is available at that point.
      binding.accountEditText.requestFocus();
   }

   @Override
   public KClass getViewModelClass() {
      // Every getViewModel() cast in this fragment assumes VerifyCodeViewModel, so this class and
      // those casts must change together.
      return Reflection.getOrCreateKotlinClass(VerifyCodeViewModel.class);
   }

   @Override
   public void observeViewModel() {
      // codeRequested carries remaining seconds as a Long. Observing with the view lifecycle owner
      // stops updates once the view is destroyed, so getBinding() is only read while the view
      // exists.
      LiveData codeRequested = ((VerifyCodeViewModel) this.getViewModel()).getCodeRequested();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      codeRequested.observe(owner, new ObserverAdapter(3, new Function1() {
         void invoke(Long sec) {
            AbstractEditBinding binding = (AbstractEditBinding) AccountLoginFragment.this.getBinding();
            Intrinsics.checkNotNull(binding);
            // The button is enabled only at zero or below. For example, 30 disables it and sets
            // the label to "30 s", while 0 enables it and restores the send-code label.
            binding.firstButton.setEnabled((long)sec <= 0L);
            if ((long)sec <= 0L) {
               AbstractEditBinding binding2 = (AbstractEditBinding) AccountLoginFragment.this.getBinding();
               Intrinsics.checkNotNull(binding2);
               binding2.firstButton.setText(R.string.button_label_send_code);
            } else {
               AbstractEditBinding binding3 = (AbstractEditBinding) AccountLoginFragment.this.getBinding();
               Intrinsics.checkNotNull(binding3);
               binding3.firstButton.setText((sec + " s"));
            }
         }

         // Generic entry point that casts the value to Long and forwards it to the typed overload.
         // A null value would fail when unboxed there.
         public Object invoke(Object p1) {
            this.invoke((Long)p1);
            return Unit.INSTANCE;
         }
      }));
      LiveData codeVerified = ((VerifyCodeViewModel) this.getViewModel()).getCodeVerified();
      LifecycleOwner verifiedOwner = this.getViewLifecycleOwner();
      codeVerified.observe(verifiedOwner, new ObserverAdapter(3, new Function1() {
         void invoke(Unit it) {
            // A new dialog is built on every emission, with the pairing-code title and the
            // code-sent message, and it is shown in the child fragment manager.
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.title = AccountLoginFragment.this.getString(R.string.dialog_title_pairing_code);
            String codeSentString = AccountLoginFragment.this.getString(R.string.message_pairing_code_sent);
            Intrinsics.checkNotNullExpressionValue(codeSentString, "getString(...)");
            dialog.setMessage(codeSentString);
            FragmentManager fragmentManager = AccountLoginFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            dialog.showDialog(fragmentManager, 5);
         }

         public Object invoke(Object p1) {
            this.invoke(((Unit)p1));
            return Unit.INSTANCE;
         }
      }));
   }

   @Override
   public void handleError(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // All errors in the exception are walked, so one exception holding both an AccountError and
      // a CodeError marks both fields. Error types other than these two are ignored.
      if(throwable instanceof ValidationException) {
         Iterator iterator = ((ValidationException)throwable).getErrors().iterator();

         while(iterator.hasNext()) {
            ValidationError value = (ValidationError)iterator.next();
            if(value instanceof AccountError) {
               AbstractEditBinding binding = (AbstractEditBinding) this.getBinding();
               Intrinsics.checkNotNull(binding);
               EditText accountEditText = binding.accountEditText;
               Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
               ViewUtils.showInputError(accountEditText);
               AbstractEditBinding binding2 = (AbstractEditBinding) this.getBinding();
               Intrinsics.checkNotNull(binding2);
               // Only account errors move the focus. Code errors mark their field and leave the
               // focus where it is.
               binding2.accountEditText.requestFocus();
            } else if(value instanceof CodeError) {
               AbstractEditBinding codeBinding = (AbstractEditBinding) this.getBinding();
               Intrinsics.checkNotNull(codeBinding);
               EditText codeEditText = codeBinding.codeEditText;
               Intrinsics.checkNotNullExpressionValue(codeEditText, "codeEditText");
               ViewUtils.showInputError(codeEditText);
            }
         }

      } else {
         MessageDialogFragment dialog = new MessageDialogFragment();
         // Any other failure is shown as its toString() text, which is the class name followed by
         // the message when there is one.
         dialog.setMessage(throwable.toString());
         FragmentManager fragmentManager = this.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
         dialog.showDialog(fragmentManager, 2);
      }
   }

   @Override
   public void bindViews(ViewDataBinding binding) {
      AbstractEditBinding editBinding = (AbstractEditBinding)binding;
      EditText accountEditText = editBinding.accountEditText;
      Intrinsics.checkNotNullExpressionValue(accountEditText, "accountEditText");
      // Both fields get the same watcher kind, each bound to its own EditText.
      accountEditText.addTextChangedListener(new ErrorClearingWatcher(accountEditText, 0));
      EditText codeEditText = editBinding.codeEditText;
      Intrinsics.checkNotNullExpressionValue(codeEditText, "codeEditText");
      codeEditText.addTextChangedListener(new ErrorClearingWatcher(codeEditText, 0));
      // Enter is handled on the account field only. The confirm button and the first button share
      // AuthClickListener with kinds 0 and 1. The first button is the same one the countdown
      // observer enables and relabels.
      accountEditText.setOnKeyListener(new EnterKeyListener(this, editBinding));
      editBinding.confirmButton.setOnClickListener(new AuthClickListener(editBinding, this, 0));
      editBinding.firstButton.setOnClickListener(new AuthClickListener(editBinding, this, 1));
   }
}
