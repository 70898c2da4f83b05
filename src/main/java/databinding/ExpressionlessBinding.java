/*
 * Supplies the bookkeeping every expressionless binding needs: one dirty flag that invalidateAll
 * sets and executeBindings clears, both under the instance lock. As a result, hasPendingBindings
 * is true only between those two calls.
 */
package databinding;

import android.view.View;

import androidx.databinding.Observable;

import app.databinding.PlainBindingBase;

/** A binding that binds no expressions: it only holds its views, and a rebind just clears the flags. */
public abstract class ExpressionlessBinding extends PlainBindingBase {
    public long dirtyFlags;

    public ExpressionlessBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        // Returning false reports that no field change ever needs a rebind.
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
