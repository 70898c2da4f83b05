package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.d_2;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemAdapter;

public abstract class ListProgressBaseBinding extends k_2 {
    /**
     * Unlike the views, this field is mutable. ListProgressBinding.d() applies whatever it holds,
     * null included, to recyclerView.
     */
    public ItemAdapter adapter;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ListProgressBaseBinding(d_2 component, View view,
                                   ProgressBar progressBar, RecyclerView recyclerView) {
        super(component, view, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
