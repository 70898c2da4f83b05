/*
 * Passes component, root view and local field count straight to ViewDataBinding and adds nothing
 * else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
