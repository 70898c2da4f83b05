package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.o_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;

import app.ui.DismissRunnable;
import org.syrolio.box.R;

public final class TransparentDialogFragment extends s_2 {
    public TransparentDialogFragment() {
        super(0);
        this.n0 = R.layout.layout_transparent_dialog_content;
        this.s0 = new DismissRunnable(this, 13);
        this.t0 = new o_2(this);
        this.u0 = new p_2(this);
        this.v0 = 0;
        this.w0 = 0;
        this.x0 = true;
        this.y0 = true;
        this.z0 = -1;
        this.B0 = new q_2(this);
        this.G0 = false;
    }

    @Override
    public final Dialog u0(Bundle bundle) {
        Dialog dialog = super.u0(bundle);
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
