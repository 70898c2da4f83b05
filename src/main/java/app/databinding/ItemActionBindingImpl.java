package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

/**
 * There are no bound variables; the single bit 0x1 covers all pending work.
 */
public final class ItemActionBindingImpl extends ItemActionBinding {

    public long mDirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // A single key maps to index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427470, 1);
    }

    public ItemActionBindingImpl(d_2 bindingComponent, View root,  Button actionButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, actionButton, rootLayout);
    }

    /**
     * There are no expressions, so this only clears the dirty bits.
     */
    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 under the lock first, then calls n().
     */
    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        n();
    }

    /**
     * No observed fields, so every notice is ignored.
     */
    @Override
    public final boolean l(int localFieldId, int descendantId, a_2 observable) {
        return false;
    }

}
