/*
 * Implements the activation screen binding, which has no bound variables, so its only work is
 * keeping its own dirty bits and those of the included progress button binding in step.
 * invalidateAll() marks both itself and the include dirty, and onFieldChange() records a change
 * reported by the include as bit 0x1. executeBindings() clears the flags and then runs the
 * include's own bindings. The static tables tell the inflater where the include sits and which
 * view ids map to which view slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import org.syrolio.box.R;
import org.syrolio.box.presentation.widget.MaskEditText;

/**
 * Bit 0x1 marks a change reported by the include. Bit 0x2 marks a full rebind started by invalidateAll().
 */
public final class ActivateSubscriptionBindingImpl extends ActivateSubscriptionBinding {

    /**
     * Guarded by this object's monitor; every read and write of it in this class happens inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public static final IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(19);
        // the included layout sits at index 2 inside the view with index 1
        INCLUDED_LAYOUTS.layouts[1] = new String[]{"view_activate_subscription"};
        INCLUDED_LAYOUTS.indexes[1] = new int[]{2};
        INCLUDED_LAYOUTS.layoutIds[1] = new int[]{R.layout.view_activate_subscription};
        // Maps each view id to its slot index; slots 3 to 5 come after the include's slot 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleTextView, 3);
        VIEW_IDS.put(R.id.messageTextView, 4);
        VIEW_IDS.put(R.id.inputText, 5);
    }

    public ActivateSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,  MaskEditText inputText, ProgressButtonBinding activateSubscriptionInclude, TextView messageTextView, TextView titleTextView) {
        super(bindingComponent, root, inputText, activateSubscriptionInclude, messageTextView, titleTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clearing this binding's flags does not reach the include, so its bindings are run
        // explicitly here, after the reset.
        activateSubscriptionInclude.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty flags, so a pending change there also counts as pending
        // here.
        if (activateSubscriptionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses 0x2 because 0x1 is reserved for include changes. The include is invalidated before requestRebind()
     * runs here.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        activateSubscriptionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the include, so the observable is cast to its binding type.
                return onChangeActivateSubscriptionInclude(((ProgressButtonBinding) observable), fieldId);
        }
        return false;
    }
    private boolean onChangeActivateSubscriptionInclude(ProgressButtonBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 rather than assigning, so a pending 0x2 full rebind is kept.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes under the same lifecycle as this
        // binding.
        activateSubscriptionInclude.setLifecycleOwner(lifecycleOwner);
    }

}
