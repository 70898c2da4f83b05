/*
 * Holds a progress bar and a RecyclerView as final fields, plus an adapter slot that the subclass
 * applies to the list. The superclass gets 0 local observable fields, so assigning adapter
 * triggers nothing by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBaseBinding extends ViewDataBinding {
    /**
     * Unlike the views, this field is mutable. ListProgressBinding.executeBindings() applies whatever it holds,
     * null included, to settingsRecyclerView.
     */
    public RecyclerView.Adapter adapter;
    public final ProgressBar settingsProgress;
    public final RecyclerView settingsRecyclerView;

    public ListProgressBaseBinding(DataBindingComponent component, View view,
                                   ProgressBar settingsProgress, RecyclerView settingsRecyclerView) {
        super(component, view, 0);
        this.settingsProgress = settingsProgress;
        this.settingsRecyclerView = settingsRecyclerView;
    }
}
