/*
 * Implements the switch item binding. It supplies a three-entry table that maps view ids to slots
 * 1 to 3, plus the rebind bookkeeping the base binding calls. hasPendingBindings() reads the flag
 * under the same lock that invalidateAll() and executeBindings() use, and onFieldChange() handles
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

/**
 * There are no bound variables, so 0x1 is the single dirty bit, set by invalidateAll() and cleared by executeBindings().
 */
public final class ItemSwitchBindingImpl extends ItemSwitchBinding {

    /**
     * Either zero or 0x1; written only inside synchronized (this).
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iconImageView, 1);
        VIEW_IDS.put(R.id.titleText, 2);
        VIEW_IDS.put(R.id.switchView, 3);
    }

    public ItemSwitchBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout rootLayout, TextView labelView, SwitchCompat switchView) {
        super(bindingComponent, root, rootLayout, labelView, switchView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are written, so the reset is all a rebind does.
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
     * Marks the binding dirty under the lock, then calls requestRebind().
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
        // Returning false leaves the flags untouched for every field change.
        return false;
    }

}
