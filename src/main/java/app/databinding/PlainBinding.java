package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

/**
 * Binds no views of its own; the constructor forwards component, view and i unchanged.
 */
public final class PlainBinding extends PlainBindingBase {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // Two keys, mapped to slots 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131427761, 1);
        sparseIntArray.put(2131428015, 2);
    }

    public PlainBinding(Object component, View view, int i) {
        super(component, view, i);
    }

    @Override
    public boolean onFieldChange(int i, int j, Observable source) {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
