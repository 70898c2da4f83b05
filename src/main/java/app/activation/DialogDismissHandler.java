/*
 * Dismisses whatever ConfirmationDialogFragment it is invoked with, through two shared instances:
 * ActivationStateHandler passes DISMISS_DIALOG and ActivationFragment passes DISMISS_IT.
 */
package app.activation;

import androidx.fragment.app.DialogFragment;

import app.dialog.ConfirmationDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dialog it is invoked with. */
public final class DialogDismissHandler extends Lambda implements Function1 {
  public static final DialogDismissHandler DISMISS_DIALOG;

  public static final DialogDismissHandler DISMISS_IT;

  public final int id;

  static {
    // Arity 1 matches Function1. Ids 0 and 1 differ only in the parameter name reported if the
    // argument is null.
    DISMISS_DIALOG = new DialogDismissHandler(1, 0);
    DISMISS_IT = new DialogDismissHandler(1, 1);
  }

  public DialogDismissHandler(int arity, int id) {
    super(arity);
    this.id = id;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    // Both branches call dismiss() on the argument. Anything other than a
    // ConfirmationDialogFragment throws ClassCastException.
    switch (this.id) {
      case 0:
        DialogFragment dialog = (ConfirmationDialogFragment) obj;
        // A null argument throws NullPointerException naming "dialog". The other branch names
        // "it".
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return unit;
      default:
        DialogFragment dialog2 = (ConfirmationDialogFragment) obj;
        Intrinsics.checkNotNullParameter(dialog2, "it");
        dialog2.dismiss();
        return unit;
    }
  }
}
