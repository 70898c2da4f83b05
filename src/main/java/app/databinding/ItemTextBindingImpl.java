/*
 * Implements the text item binding, which has no bound variables. invalidateAll() sets the single
 * dirty bit and requests a rebind, executeBindings() clears it without touching any view, and
 * hasPendingBindings() reports whether it is set. The static table maps three view ids to slots 1
 * to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class ItemTextBindingImpl extends ItemTextBinding {

    /**
     * Either zero or 0x1; read or written only while holding this object's lock.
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

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, rootLayout, titleView, subtitleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else runs in the pass, so the views keep whatever the layout or callers set.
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
     * Marks the binding dirty before requestRebind(), so hasPendingBindings() returns true until executeBindings() runs.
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
        // No fields are observed here.
        return false;
    }

}
