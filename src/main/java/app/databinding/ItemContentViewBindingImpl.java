/*
 * Implements the item content binding, which has no bound variables, so it only tracks whether a
 * full rebind is pending. invalidateAll() sets bit 0x1 and asks for a rebind. executeBindings()
 * clears the flag without writing to any view, and onFieldChange() handles no fields. The static
 * table maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class ItemContentViewBindingImpl extends ItemContentBinding {

    /**
     * Only 0x1 is ever set; every access holds this object's lock.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.gradientTextView, 2);
        VIEW_IDS.put(R.id.subtitleView, 3);
        VIEW_IDS.put(R.id.titleView, 4);
    }

    public ItemContentViewBindingImpl(DataBindingComponent bindingComponent, View root,  TextView titleView, ImageView iconView, FrameLayout container, TextView subtitleView) {
        super(bindingComponent, root, titleView, iconView, container, subtitleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated, so from here on hasPendingBindings() returns false until the
            // next invalidateAll().
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true as long as any bit remains set since the last executeBindings().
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
     * Sets the full-rebind bit before requestRebind() runs, so hasPendingBindings() sees pending work.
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
