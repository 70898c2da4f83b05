/*
 * Handles D-pad keys for a SearchDialogFragment's dialog: releasing up or down runs the fragment's
 * current up or down function with the fragment itself as argument. The functions are read from
 * the fragment at key time, so reassigning them changes behaviour without a new listener, and
 * keyNavigationDisabled makes every key return false.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final SearchDialogFragment fragment;

    public DialogKeyListener(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        SearchDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Read on every event, so toggling the flag takes effect at once.
        boolean disabled = fragment.keyNavigationDisabled;
        boolean handled = false;
        if (!disabled) {
            // The actions run on key release only
            if (keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                // Other keys and the press half (ACTION_DOWN) return false; only the release reports
                // the key as consumed.
                if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || event.getAction() == KeyEvent.ACTION_DOWN) {
                    return handled;
                }
                fragment.down.invoke(fragment);
            } else {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return handled;
                }
                fragment.up.invoke(fragment);
            }
            handled = true;
        }
        return handled;
    }
}
