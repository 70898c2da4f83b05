/*
 * Callback that dismisses the ConfirmationDialogFragment it receives and returns Unit. Two shared
 * instances exist, with kinds 0 and 1, and both kinds run the same steps.
 */
package app.account;

import app.dialog.ConfirmationDialogFragment;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DismissDialogLambda extends Lambda implements Function1 {
    /**
     * Both shared instances take one argument and differ only in kind, which does not change what
     * invoke does.
     */
    public static final DismissDialogLambda dismissFirst = new DismissDialogLambda(1, 0);
    public static final DismissDialogLambda dismissSecond = new DismissDialogLambda(1, 1);
    public final int kind;

    /**
     * arity is passed straight to Lambda. Both shared instances use 1.
     */
    public DismissDialogLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // A null argument fails the null check before dismiss is reached, and a
                // non-ConfirmationDialogFragment argument fails the cast.
                androidx.fragment.app.DialogFragment dialog = (ConfirmationDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                androidx.fragment.app.DialogFragment dialog = (ConfirmationDialogFragment) value;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
