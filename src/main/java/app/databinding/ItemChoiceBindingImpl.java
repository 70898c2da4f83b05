/*
 * Implements the choice item binding, which has no bound variables. The dirty flag set by
 * invalidateAll() is cleared by executeBindings() without writing to any view, and field changes
 * are ignored. The static table maps two view ids to slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class ItemChoiceBindingImpl extends ItemChoiceBinding {

    /**
     * Holds 0x1 while a rebind is pending; accessed only under this object's lock.
     */
    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleText, 1);
        VIEW_IDS.put(R.id.radioButton, 2);
    }

    public ItemChoiceBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout rootLayout, TextView labelView, RadioButton radioButton) {
        super(bindingComponent, root, rootLayout, labelView, radioButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll() and hasPendingBindings() use.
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
     * Marks the binding dirty under the lock before requestRebind() is called.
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
        // With no observed fields, every notification is reported as unhandled.
        return false;
    }

}
