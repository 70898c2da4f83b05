package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three shared actions chosen by mode: NOOP and UP only null-check their argument, and DISMISS
 * calls dismiss() on it.
 */
public final class DialogAction extends Lambda implements Function1 {
	public static final DialogAction NOOP = new DialogAction(1, 0);
	public static final DialogAction UP = new DialogAction(1, 1);
	public static final DialogAction DISMISS = new DialogAction(1, 2);
	public final int mode;

	public DialogAction(int arity, int mode) {
		super(arity);
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object arg) {
		switch(this.mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(((SearchDialogFragment)arg), "it");
				return Unit.INSTANCE;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(((SearchDialogFragment)arg), "it");
				return Unit.INSTANCE;
			}
			default: {
				// Mode 2 and any unknown mode end here, and the argument must be a
				// ConfirmationDialogFragment or the cast throws.
				androidx.fragment.app.DialogFragment dialog = (ConfirmationDialogFragment)arg;
				Intrinsics.checkNotNullParameter(dialog, "it");
				dialog.dismiss();
				return Unit.INSTANCE;
			}
		}
	}
}
