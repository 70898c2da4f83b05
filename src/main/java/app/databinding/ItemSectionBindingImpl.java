package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

/**
 * There are no bound variables, so 0x1 is the only dirty bit. It is set by i() and cleared by d().
 */
public final class ItemSectionBindingImpl extends PlainBindingBase {

    public long mDirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427880, 1);
        sViewsWithIds.put(2131427941, 2);
        sViewsWithIds.put(2131427935, 3);
    }

    /**
     * The int is passed through to the superclass unchanged.
     */
    public ItemSectionBindingImpl(Object bindingComponent, View root,  int unused) {
        super(bindingComponent, root, unused);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit set by i() has not yet been cleared by d().
     */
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
     * The bit is set before requestRebind(), so h() reports pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this is always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int descendantId, Observable observable) {
        return false;
    }

}
