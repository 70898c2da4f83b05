package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

/**
 * onFieldChange() is false for every input and executeBindings() only resets the flags, so this class never writes to its
 * views.
 */
public final class OneTextPanelBinding extends OneTextPanelBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // One key, mapped to slot 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.titleText, 1);
    }

    public OneTextPanelBinding(DataBindingComponent component, View view, ConstraintLayout panelLayout,
                               TextView titleText) {
        super(component, view, panelLayout, titleText);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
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
        synchronized (this) {
            // hasPendingBindings() is true from here until the next executeBindings() clears the flags.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
