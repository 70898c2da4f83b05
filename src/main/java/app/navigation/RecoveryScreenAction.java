/*
 * Cicerone fragment creator that builds a PasswordFragment carrying the email, code and recovery
 * flag it was made with. It uses the FragmentFactory it is given only for a null check.
 */
package app.navigation;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;

import app.account.PasswordFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.androidx.Creator;

public final class RecoveryScreenAction implements Creator {
  public final String email;
  public final String code;
  public final boolean recoveryMode;

  public RecoveryScreenAction(String email, String code, boolean recoveryMode) {
    this.email = email;
    this.code = code;
    this.recoveryMode = recoveryMode;
  }

  @Override
  public final Object create(Object argument) {
    FragmentFactory factory = (FragmentFactory) argument;
    String email = this.email;
    Intrinsics.checkNotNullParameter(email, "$email");
    String code = this.code;
    Intrinsics.checkNotNullParameter(code, "$code");
    Intrinsics.checkNotNullParameter(factory, "it");
    Fragment fragment = new PasswordFragment();
    Pair emailArgument = new Pair("EMAIL_KEY", email);
    Pair codeArgument = new Pair("CODE_KEY", code);
    // Autoboxed so that it can go into the Bundle as a Boolean under RECOVERY_MODE.
    Boolean recoveryArgument = this.recoveryMode;
    // The fragment reads these three values from its arguments by the keys EMAIL_KEY, CODE_KEY and
    // RECOVERY_MODE.
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(
        emailArgument,
        codeArgument,
        new Pair("RECOVERY_MODE", recoveryArgument)
    ));
    return fragment;
  }
}
