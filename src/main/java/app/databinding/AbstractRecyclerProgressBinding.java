package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import app.list.SelectableItemAdapter;

/**
 * Binding base holding the progress bar, recycler and title views handed in by the constructor.
 */
public abstract class AbstractRecyclerProgressBinding extends k_2 {

    public final ProgressBar progressBar;

    public final VerticalRecyclerView recyclerView;

    public final TextView titleView;

    /**
     * Not final, so it can be set after construction.
     */
    public SelectableItemAdapter mViewModel;

    public AbstractRecyclerProgressBinding(d_2 _bindingComponent, View _root
        , ProgressBar progressBar, VerticalRecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
