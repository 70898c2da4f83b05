/*
 * Base binding for a layout whose only referenced child is one ViewGroup, stored as groupView.
 * GroupRecyclerBinding and GroupRecyclerListBinding extend it and cast groupView to RecyclerView
 * when binding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGroupBinding extends ViewDataBinding {

    public final ViewGroup groupView;

    public AbstractGroupBinding(DataBindingComponent _bindingComponent, View _root
        , ViewGroup groupView) {
        super(_bindingComponent, _root, 0);
        this.groupView = groupView;
    }
}
