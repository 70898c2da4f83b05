package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/*
 * Click listener for the dialog buttons: kind 0 runs the cancel listener, any other kind the
 * confirm listener, each with the dialog as argument.
 */
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 runs the cancel listener. Every other value runs the confirm listener, and
     * ConfirmationDialogFragment passes only 0 and 1.
     */
    public final int kind;
    public final ConfirmationDialogFragment dialog;

    public DialogButtonListener(ConfirmationDialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.dialog = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Listeners are read at click time, so one assigned after bindViews still applies.
                // A null listener makes the click do nothing.
                if(dialog.cancelAction != null) {
                    dialog.cancelAction.invoke(dialog);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if(dialog.confirmListener != null) {
                    dialog.confirmListener.invoke(dialog);
                }
                break;
        }
    }
}
