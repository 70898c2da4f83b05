/*
 * Data-binding base for a layout whose only bound view is a VerticalRecyclerView. The 0 given to
 * the superclass is the count of observed local fields, so nothing here triggers rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

/**
 * Holds the single recycler view, set once in the constructor.
 */
public abstract class VerticalRecyclerListBinding extends ViewDataBinding {

    public final VerticalRecyclerView recyclerView;

    public VerticalRecyclerListBinding(DataBindingComponent _bindingComponent, View _root, VerticalRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
