package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/** A spinner over the screen while a request runs; it cannot be cancelled by the user. */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public final void showProgress() {
        dialog.show();
    }

    public final void hideProgress() {
        dialog.dismiss();
    }
}
