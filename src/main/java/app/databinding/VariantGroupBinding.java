package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

/**
 * Holds the ViewGroup as container and a variant fixed at construction. The flags follow the same
 * cycle as the other bindings: i() sets 1, h() tests for nonzero, and d() clears.
 */
public final class VariantGroupBinding extends k_2 {
    public final ViewGroup container;
    public final int variant;

    public long dirtyFlags;

    /**
     * component, view and 0 go to the superclass; the ViewGroup is stored here, not forwarded.
     */
    public VariantGroupBinding(d_2 component, View view, ViewGroup viewGroup,
                               int variant) {
        super(component, view, 0);
        this.variant = variant;
        this.container = viewGroup;
    }

    @Override
    public boolean l(int i, int j, a_2 source) {
        return false;
    }

    @Override
    public void d() {
        int i = this.variant;
        if (i == 0) {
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
    public boolean h() {
        int i = this.variant;
        if (i == 0) {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        int i = this.variant;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            n();
            return;
        }
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }
}
