/*
 * Implements a dialog content binding on top of a shared base class that takes its field count
 * from the caller. It has no bound variables, so it only tracks one dirty bit, set by
 * invalidateAll() and cleared by executeBindings(). It ignores field changes and maps four view
 * ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import org.syrolio.box.R;

public final class DialogContentBindingImpl extends PlainBindingBase {

    /**
     * Read and written only under this object's lock; zero means nothing is pending.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleTextView, 1);
        VIEW_IDS.put(R.id.messageTextView, 2);
        VIEW_IDS.put(R.id.confirmButton, 3);
        VIEW_IDS.put(R.id.cancelButton, 4);
    }

    /**
     * The caller chooses localFieldCount, while onFieldChange() here handles no field ids.
     */
    public DialogContentBindingImpl(Object bindingComponent, View root,  int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so the pass only clears the flags.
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
     * Sets 0x1 before requestRebind(), so hasPendingBindings() reports pending work.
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
