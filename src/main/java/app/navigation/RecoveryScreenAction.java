package app.navigation;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;

import app.account.PasswordFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Creates the PasswordFragment with the email, the code and the recovery flag as its arguments.
 */
public final class RecoveryScreenAction implements Creator {
  public final String email;
  public final String code;
  public final boolean recoveryMode;

  public RecoveryScreenAction(String str, String str2, boolean recoveryMode) {
    this.email = str;
    this.code = str2;
    this.recoveryMode = recoveryMode;
  }

  @Override
  public final Object create(Object obj) {
    FragmentFactory it = (FragmentFactory) obj;
    String email = this.email;
    Intrinsics.checkNotNullParameter(email, "$email");
    String code = this.code;
    Intrinsics.checkNotNullParameter(code, "$code");
    Intrinsics.checkNotNullParameter(it, "it");
    Fragment fragment = new PasswordFragment();
    Pair emailForm = new Pair("EMAIL_KEY", email);
    Pair codeForm = new Pair("CODE_KEY", code);
    Boolean recoveryForm = this.recoveryMode;
    // The arguments are stored under EMAIL_KEY, CODE_KEY and RECOVERY_MODE; whatever reads them
    // must use the same keys.
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(
        emailForm,
        codeForm,
        new Pair("RECOVERY_MODE", recoveryForm)
    ));
    return fragment;
  }
}
