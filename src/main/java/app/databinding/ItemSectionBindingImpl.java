package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import org.syrolio.box.R;

/**
 * There are no bound variables, so 0x1 is the only dirty bit. It is set by invalidateAll() and cleared by executeBindings().
 */
public final class ItemSectionBindingImpl extends PlainBindingBase {

    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.messageTextView, 1);
        VIEW_IDS.put(R.id.positiveButton, 2);
        VIEW_IDS.put(R.id.negativeButton, 3);
    }

    /**
     * The int is passed through to the superclass unchanged.
     */
    public ItemSectionBindingImpl(Object bindingComponent, View root,  int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any bit set by invalidateAll() has not yet been cleared by executeBindings().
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
     * The bit is set before requestRebind(), so hasPendingBindings() reports pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this is always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }

}
