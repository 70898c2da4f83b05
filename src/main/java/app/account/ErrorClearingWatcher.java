/*
 * Clears the error shown on one EditText as soon as its text changes. Every mode value leads to
 * the same clearError call in afterTextChanged. The before-change and on-change callbacks return
 * at once for every mode, so mode does not change what the watcher does.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.ViewUtils;

public final class ErrorClearingWatcher implements TextWatcher {
    public final int mode;
    /**
     * This is the field whose error gets cleared. It is passed in at construction.
     */
    public final EditText editText;

    public ErrorClearingWatcher(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                ViewUtils.clearError(this.editText);
                return;
            case 1:
                ViewUtils.clearError(this.editText);
                return;
            case 2:
                ViewUtils.clearError(this.editText);
                return;
            default:
                ViewUtils.clearError(this.editText);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
