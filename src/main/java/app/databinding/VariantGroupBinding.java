/*
 * Pairs a ViewGroup with an int variant chosen at construction, in a binding that observes 0 local
 * fields and writes to no view. Each of its three flag methods tests variant == 0 first, but both
 * branches run the same locked step, so behavior is identical for every variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ViewGroup as container and a variant fixed at construction. The flags follow the same
 * cycle as the other bindings: invalidateAll() sets 1, hasPendingBindings() tests for nonzero, and executeBindings() clears.
 */
public final class VariantGroupBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final int variant;

    public long dirtyFlags;

    public VariantGroupBinding(DataBindingComponent component, View view, ViewGroup viewGroup,
                               int variant) {
        // Both fields are assigned after the superclass constructor; container is the viewGroup
        // argument, and the root view goes only to the superclass.
        super(component, view, 0);
        this.variant = variant;
        this.container = viewGroup;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Whichever branch runs, the flags end at 0 and no view is touched.
        int variant = this.variant;
        if (variant == 0) {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
            return;
        }
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        int variant = this.variant;
        if (variant == 0) {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Either branch stores 1 under the lock and then calls requestRebind() outside it; variant
        // 5, for example, takes the second branch with the same result as 0.
        int variant = this.variant;
        if (variant == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            requestRebind();
            return;
        }
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
