package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import org.syrolio.box.R;

public final class TransparentDialogFragment extends DialogFragment {
    public TransparentDialogFragment() {
        super(R.layout.layout_transparent_dialog_content);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before any content is added
        // to the dialog.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the default window background does not show behind
            // the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }
}
