/*
 * Implements the item action binding, which has no bound variables, so its only state is a dirty
 * flag. invalidateAll() sets 0x1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class ItemActionBindingImpl extends ItemActionBinding {

    /**
     * Zero or 0x1; accessed only inside synchronized (this).
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Only the action button has a slot in this table; rootLayout reaches the base class
        // through the constructor.
        VIEW_IDS.put(R.id.actionButton, 1);
    }

    public ItemActionBindingImpl(DataBindingComponent bindingComponent, View root,  Button actionButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, actionButton, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are written, so a rebind only resets the flag.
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
     * Sets 0x1 under the lock first, then calls requestRebind().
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
        // Nothing is observed, so a change never marks the binding dirty.
        return false;
    }

}
