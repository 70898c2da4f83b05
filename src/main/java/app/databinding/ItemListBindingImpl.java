/*
 * Implements a list item binding on top of a group base class. It has no bound variables, so it
 * holds only a pending-rebind flag, which invalidateAll() sets and executeBindings() clears. Field
 * changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class ItemListBindingImpl extends AbstractGroupBinding {

    /**
     * Accessed only under this object's lock; 0x1 is the only value written besides zero.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iconImageView, 1);
        VIEW_IDS.put(R.id.titleText, 2);
    }

    /**
     * The items group is handed to the base class unchanged.
     */
    public ItemListBindingImpl(DataBindingComponent bindingComponent, View root,  ViewGroup itemsGroup) {
        super(bindingComponent, root, itemsGroup);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire binding pass; no view is written.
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
     * Sets the full-rebind bit under the lock before requestRebind() is called.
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
        return false;
    }

}
