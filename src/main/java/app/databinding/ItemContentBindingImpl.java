package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

/**
 * This binding has no bound variables, so 0x1 is its only dirty bit. invalidateAll() sets it and executeBindings() clears
 * it.
 */
public final class ItemContentBindingImpl extends ThreeTextPanelBaseBinding {

    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.timeTextView, 1);
        VIEW_IDS.put(R.id.titleText, 2);
        VIEW_IDS.put(R.id.statusTextView, 3);
    }

    public ItemContentBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout panelLayout, TextView titleText, TextView statusTextView, TextView timeTextView) {
        super(bindingComponent, root, panelLayout, titleText, statusTextView, timeTextView);
    }

    /**
     * There is nothing to push to the views, so this only clears the pending bits.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work while any dirty bit is still set.
     */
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
     * Marks everything dirty before requestRebind(), so hasPendingBindings() returns true until executeBindings() clears it again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so every change notice is ignored and reports false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }

}
