/*
 * Implements the dialog buttons binding, which has no bound variables, so it only tracks whether a
 * rebind is pending. invalidateAll() sets bit 0x1 and requests a rebind. executeBindings() clears
 * the bits without touching any view, and onFieldChange() ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class DialogButtonsBindingImpl extends DialogButtonsBinding {

    /**
     * Bit 0x1 means a full rebind is pending; it is read and written only under this object's
     * lock.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        // Maps each view id to its slot index, 1 through 6, including the flow view, which has no
        // field here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleTextView, 1);
        VIEW_IDS.put(R.id.messageTextView, 2);
        VIEW_IDS.put(R.id.contentFrame, 3);
        VIEW_IDS.put(R.id.confirmButton, 4);
        VIEW_IDS.put(R.id.cancelButton, 5);
        VIEW_IDS.put(R.id.flow, 6);
    }

    public DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View root,  Button confirmButton, Button cancelButton, FrameLayout contentFrame, TextView messageTextView, TextView titleTextView) {
        super(bindingComponent, root, confirmButton, cancelButton, contentFrame, messageTextView, titleTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are bound, so clearing the flags is the whole binding pass.
            dirtyFlags = 0L;
        }
    }

    /**
     * Pending while any bit is set; this reads under the same lock as executeBindings() and invalidateAll().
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
     * Marks the binding dirty before requestRebind() runs, so hasPendingBindings() returns true.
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
        // Returning false tells the base class that no observed field changed, so nothing is
        // marked dirty.
        return false;
    }

}
