/*
 * Implements the dialog header binding and maps the title, input and search view ids to slots 1 to
 * 3. It has no bound variables, so invalidateAll() sets one dirty bit and executeBindings() clears
 * it without writing to any view. onFieldChange() reports every change as unhandled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import org.syrolio.box.R;

public final class DialogHeaderBindingImpl extends PlainBindingBase {

    /**
     * Holds 0x1 while a rebind is pending; every access is under this object's lock.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.dialogTitleView, 1);
        VIEW_IDS.put(R.id.inputText, 2);
        VIEW_IDS.put(R.id.searchButton, 3);
    }

    /**
     * localFieldCount comes from the caller and is passed straight to the base class.
     */
    public DialogHeaderBindingImpl(Object bindingComponent, View root,  int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the full-rebind bit under the lock before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        // No fields are observed, so every change is reported as unhandled.
        return false;
    }

}
