/*
 * Base binding keeping a progress bar, a vertical recycler list and a title view, plus an adapter
 * reference. RecyclerProgressBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.list.SelectableItemAdapter;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerProgressBinding extends ViewDataBinding {

    public final ProgressBar channelProgress;

    public final VerticalRecyclerView channelRecyclerView;

    public final TextView titleView;

    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public SelectableItemAdapter adapter;

    public AbstractRecyclerProgressBinding(DataBindingComponent _bindingComponent, View _root
        , ProgressBar channelProgress, VerticalRecyclerView channelRecyclerView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.channelProgress = channelProgress;
        this.channelRecyclerView = channelRecyclerView;
        this.titleView = titleView;
    }
}
