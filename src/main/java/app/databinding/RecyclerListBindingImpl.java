/*
 * Implements the vertical recycler list binding, which has no bound variables. It keeps only a
 * pending-rebind flag, which invalidateAll() sets to 0x1, executeBindings() clears and
 * hasPendingBindings() reports. Field changes are ignored, and the recycler view is handed to the
 * base class and mapped to slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import org.syrolio.box.R;

public final class RecyclerListBindingImpl extends VerticalRecyclerListBinding {

    /**
     * Read or written only inside synchronized (this).
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,  VerticalRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated, so the pass only resets the flag.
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
     * Sets the full-rebind bit under the lock before requestRebind() runs.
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
        // No fields are observed, so no change is ever handled.
        return false;
    }

}
