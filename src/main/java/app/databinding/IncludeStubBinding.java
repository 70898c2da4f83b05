/*
 * Stub binding for an included layout that has one mapped view id and no bound expressions. It
 * passes its constructor arguments straight to PlainBindingBase and keeps its own dirty-flag word
 * under the instance lock. executeBindings clears that word without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import org.syrolio.box.R;

public final class IncludeStubBinding extends PlainBindingBase {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        VIEW_IDS.put (R.id.favoriteContainer, 1);
    }

    /**
     * localFieldCount is passed through unchanged, whereas the other bindings here fix it at zero.
     */
    public IncludeStubBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets dirty bit 0x1 and calls requestRebind. executeBindings resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }

    /**
     * Declared after the methods but still an ordinary instance field; 0 means no rebind is
     * pending.
     */
    public long dirtyFlags;
}
