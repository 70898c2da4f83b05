package app.account;

import app.dialog.ConfirmationDialogFragment;
import app.function.Function1;

import runtime.FunctionBase;
import runtime.Intrinsics;

import core.Unit;

/**
 * Function1 that dismisses the ConfirmationDialogFragment it receives.
 */
public final class DismissDialogLambda extends FunctionBase implements Function1 {
    /**
     * Shared instances. They differ only in kind, and both kinds dismiss the dialog the same way.
     */
    public static final DismissDialogLambda dismissFirst = new DismissDialogLambda(1, 0);
    public static final DismissDialogLambda dismissSecond = new DismissDialogLambda(1, 1);
    public final int kind;

    /**
     * arity is passed straight to FunctionBase. Both shared instances use 1.
     */
    public DismissDialogLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                androidx.fragment.app.s_2 dialog = (ConfirmationDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.t0(false, false);
                return Unit.INSTANCE;
            }
            default: {
                androidx.fragment.app.s_2 dialog = (ConfirmationDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.t0(false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
