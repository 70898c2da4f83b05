/*
 * Concrete binding for the password form that maps eight layout ids and tracks a single pending
 * flag, yet never writes to a view: executeBindings() only zeroes the flag that invalidateAll()
 * sets. Each flag access takes the instance lock, and invalidateAll() calls requestRebind() only
 * after leaving it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class LoginFormBinding extends LoginFormBaseBinding {
    /**
     * Eight ids at indices 1 to 8, set once in the static block; this class never reads the map.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.guideline2, 1);
        sparseIntArray.put(R.id.guideline3, 2);
        sparseIntArray.put(R.id.titleTextView, 3);
        sparseIntArray.put(R.id.subtitleTextView, 4);
        sparseIntArray.put(R.id.passwordEditText, 5);
        sparseIntArray.put(R.id.confirmPasswordEditText, 6);
        sparseIntArray.put(R.id.confirmButton, 7);
        sparseIntArray.put(R.id.buttonsFlow, 8);
    }

    public LoginFormBinding(DataBindingComponent component, View view, Button submitButton,
                            EditText confirmPasswordEditText, EditText passwordEditText) {
        super(component, view, submitButton, confirmPasswordEditText, passwordEditText);
    }

    /**
     * Always false, so no observable change can request a rebind through this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared and nothing else happens, so a pending invalidateAll() is satisfied
        // without any view update.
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
