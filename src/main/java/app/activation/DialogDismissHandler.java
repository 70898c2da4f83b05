package app.activation;

import androidx.fragment.app.s_2;

import app.dialog.ConfirmationDialogFragment;

import c5.Unit;

import app.function.Function1;

import p5.Intrinsics;
import p5.Lambda;

/** Dismisses the dialog it is invoked with. */
public final class DialogDismissHandler extends Lambda implements Function1 {
  /**
   * Shared instances with arity 1. They differ only by id, which picks the argument name checked.
   */
  public static final DialogDismissHandler DISMISS_DIALOG;

  public static final DialogDismissHandler DISMISS_IT;

  public final int $id;

  static {
    DialogDismissHandler dialogDismissHandler = new DialogDismissHandler(1, 0);
    DISMISS_DIALOG = dialogDismissHandler;
    DialogDismissHandler dialogDismissHandler2 = new DialogDismissHandler(1, 1);
    DISMISS_IT = dialogDismissHandler2;
  }

  public DialogDismissHandler(int arity, int id) {
    super(arity);
    this.$id = id;
  }

  @Override // app.function.Function1
  public final Object b(Object obj) {
    Unit unit = Unit.a;
    // Both branches call t0(false, false) on the argument. Anything other than a
    // ConfirmationDialogFragment throws ClassCastException.
    switch (this.$id) {
      case 0:
        s_2 dialog = (ConfirmationDialogFragment) obj;
        Intrinsics.f(dialog, "dialog");
        dialog.t0(false, false);
        return unit;
      default:
        s_2 dialog2 = (ConfirmationDialogFragment) obj;
        Intrinsics.f(dialog2, "it");
        dialog2.t0(false, false);
        return unit;
    }
  }
}
