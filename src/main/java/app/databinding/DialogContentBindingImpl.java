package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

/**
 * There are no bound variables; the single bit 0x1 stands for all pending work.
 */
public final class DialogContentBindingImpl extends PlainBindingBase {

    public long mDirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four keys map to indexes 1 through 4. A new entry needs an unused index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428151, 1);
        sViewsWithIds.put(2131427880, 2);
        sViewsWithIds.put(2131427514, 3);
        sViewsWithIds.put(2131427476, 4);
    }

    /**
     * The int is passed through to the superclass unchanged.
     */
    public DialogContentBindingImpl(Object bindingComponent, View root,  int unused) {
        super(bindingComponent, root, unused);
    }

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
     * Sets 0x1 before requestRebind(), so h() reports pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int descendantId, Observable observable) {
        return false;
    }

}
