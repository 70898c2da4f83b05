package app.navigation;

import androidx.fragment.app.I_2;
import androidx.fragment.app.w_2;

import app.account.PasswordFragment;

import form.SignupForm;

import runtime.Intrinsics;

import screens.FragmentCreator;

/**
 * Creates the PasswordFragment with the email, the code and the recovery flag as its arguments.
 */
public final class RecoveryScreenAction implements FragmentCreator {
  public final String email;
  public final String code;
  public final boolean recoveryMode;

  public RecoveryScreenAction(String str, String str2, boolean recoveryMode) {
    this.email = str;
    this.code = str2;
    this.recoveryMode = recoveryMode;
  }

  @Override
  public final Object createFragment(Object obj) {
    I_2 it = (I_2) obj;
    String email = this.email;
    Intrinsics.f(email, "$email");
    String code = this.code;
    Intrinsics.f(code, "$code");
    Intrinsics.f(it, "it");
    w_2 fragment = new PasswordFragment();
    SignupForm emailForm = new SignupForm("EMAIL_KEY", email);
    SignupForm codeForm = new SignupForm("CODE_KEY", code);
    Boolean recoveryForm = this.recoveryMode;
    // The arguments are stored under EMAIL_KEY, CODE_KEY and RECOVERY_MODE; whatever reads them
    // must use the same keys.
    fragment.s0(android.support.v4.media.session.b_2.c(
        emailForm,
        codeForm,
        new SignupForm("RECOVERY_MODE", recoveryForm)
    ));
    return fragment;
  }
}
