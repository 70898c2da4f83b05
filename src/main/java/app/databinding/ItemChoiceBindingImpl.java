package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

/**
 * There are no bound variables; the single bit 0x1 tracks all pending work.
 */
public final class ItemChoiceBindingImpl extends ItemChoiceBinding {

    public long mDirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two keys map to indexes 1 and 2, and each index is unique within this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427916, 1);
        sViewsWithIds.put(2131428004, 2);
    }

    public ItemChoiceBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout rootLayout, TextView labelView, RadioButton radioButton) {
        super(bindingComponent, root, rootLayout, labelView, radioButton);
    }

    /**
     * Nothing is evaluated here; this only resets the dirty bits.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty under the lock before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so every notice is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int descendantId, Observable observable) {
        return false;
    }

}
