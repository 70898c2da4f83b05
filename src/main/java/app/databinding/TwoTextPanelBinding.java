/*
 * Concrete binding for the two-text panel that maps three ids and keeps one pending flag but
 * changes no view: executeBindings() just zeroes the flag. All flag reads and writes hold the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class TwoTextPanelBinding extends TwoTextPanelBaseBinding {
    /**
     * timeTextView, titleText and statusTextView map to 1, 2 and 3; the base class has no
     * statusTextView field, and this class never reads the map.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.timeTextView, 1);
        sparseIntArray.put(R.id.titleText, 2);
        sparseIntArray.put(R.id.statusTextView, 3);
    }

    public TwoTextPanelBinding(DataBindingComponent component, View view, ConstraintLayout panelLayout,
                               TextView titleText, TextView timeTextView) {
        super(component, view, panelLayout, titleText, timeTextView);
    }

    /**
     * Always false, so no observable field ever marks this binding dirty.
     */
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
        // 1 is the only value written; hasPendingBindings() reports true until executeBindings() resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
