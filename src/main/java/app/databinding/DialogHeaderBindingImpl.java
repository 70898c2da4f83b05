package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

/**
 * There are no bound variables; the single dirty bit is 0x1.
 */
public final class DialogHeaderBindingImpl extends PlainBindingBase {

    public long mDirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three keys map to indexes 1 through 3, and each index is unique in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428130, 1);
        sViewsWithIds.put(2131427414, 2);
        sViewsWithIds.put(2131428100, 3);
    }

    /**
     * The int is passed through to the superclass unchanged.
     */
    public DialogHeaderBindingImpl(Object bindingComponent, View root,  int unused) {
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
     * Sets the full-rebind bit under the lock before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observed fields, so every notice is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int descendantId, Observable observable) {
        return false;
    }

}
