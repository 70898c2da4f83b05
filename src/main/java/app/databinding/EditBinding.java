/*
 * Concrete binding for the edit layout that binds no expressions; its only state is a dirty-flag
 * word guarded by the instance lock. invalidateAll marks it dirty and asks ViewDataBinding to
 * schedule a rebind. executeBindings later clears the flag without touching any view, and
 * hasPendingBindings reports whether that clear is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class EditBinding extends AbstractEditBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Indices run from 1 to 10. They include guidelines, title views and a flow helper that
        // have no field in AbstractEditBinding.
        VIEW_IDS.put (R.id.guideline1, 1);
        VIEW_IDS.put (R.id.guideline2, 2);
        VIEW_IDS.put (R.id.guideline3, 3);
        VIEW_IDS.put (R.id.titleTextView, 4);
        VIEW_IDS.put (R.id.subtitleTextView, 5);
        VIEW_IDS.put (R.id.accountEditText, 6);
        VIEW_IDS.put (R.id.codeEditText, 7);
        VIEW_IDS.put (R.id.firstButton, 8);
        VIEW_IDS.put (R.id.confirmButton, 9);
        VIEW_IDS.put (R.id.buttonsFlow, 10);
    }

    public long dirtyFlags;

    public EditBinding(DataBindingComponent bindingComponent, View root, EditText accountEditText, Button firstButton, EditText codeEditText, Button confirmButton) {
        super(bindingComponent, root, accountEditText, firstButton, codeEditText, confirmButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Dirty bit 0x1 stays set, and hasPendingBindings stays true, until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        // Returning false tells ViewDataBinding that no observable change requires a rebind.
        return false;
    }
}
