/*
 * Implements the header item binding, which has no bound variables, so binding reduces to a dirty
 * flag. invalidateAll() sets 0x1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. The static table assigns seven view ids to slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {

    /**
     * Holds 0x1 from invalidateAll() until executeBindings(); every access is under this object's
     * lock.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hintView, 1);
        VIEW_IDS.put(R.id.iconImageView, 2);
        VIEW_IDS.put(R.id.badgeView, 3);
        VIEW_IDS.put(R.id.titleText, 4);
        VIEW_IDS.put(R.id.chevronView, 5);
        VIEW_IDS.put(R.id.nameView, 6);
        VIEW_IDS.put(R.id.avatarView, 7);
    }

    public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout rootLayout, ImageView avatarView, TextView nameView, ImageView badgeView, ImageView starView, ImageView chevronView, TextView metaView, TextView hintView) {
        // Forwards all eight views to the base constructor in the same order.
        super(bindingComponent, root, rootLayout, avatarView, nameView, badgeView, starView, chevronView, metaView, hintView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are set here; only the flag is reset.
            dirtyFlags = 0L;
        }
    }

    /**
     * Pending while any dirty bit is set; this checks under the same lock that executeBindings() and invalidateAll() use.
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
     * Sets 0x1 under the lock first, so the state is already dirty when requestRebind() runs.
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
        // Nothing is observed, so a change never sets a dirty bit.
        return false;
    }

}
