/*
 * Minimal binding that records two layout ids and a pending flag but writes to no view:
 * invalidateAll() sets the flag to 1 and requests a rebind, and executeBindings() clears it.
 * Unlike the other bindings here, it takes the component as a plain Object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import org.syrolio.box.R;

/**
 * Binds no views of its own; the constructor forwards component, view and localFieldCount unchanged.
 */
public final class PlainBinding extends PlainBindingBase {
    /**
     * logoImageView and screenContainer map to 1 and 2, but no field in this class or
     * PlainBindingBase holds either view.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.logoImageView, 1);
        sparseIntArray.put(R.id.screenContainer, 2);
    }

    public PlainBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
