package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

public final class LoginFormBinding extends LoginFormBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // Eight keys mapped to slots 1 to 8 in order. put overwrites a repeated key, so each key
        // must appear once.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131427739, 1);
        sparseIntArray.put(2131427740, 2);
        sparseIntArray.put(2131428151, 3);
        sparseIntArray.put(2131428150, 4);
        sparseIntArray.put(2131427974, 5);
        sparseIntArray.put(2131427515, 6);
        sparseIntArray.put(2131427514, 7);
        sparseIntArray.put(2131427473, 8);
    }

    public LoginFormBinding(DataBindingComponent component, View view, Button submitButton,
                            EditText confirmPasswordEditText, EditText passwordEditText) {
        super(component, view, submitButton, confirmPasswordEditText, passwordEditText);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass: with no bound variables there is nothing to apply to the
        // views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value makes hasPendingBindings() report pending; 1 is the value used.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
