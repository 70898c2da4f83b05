package app.databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

/**
 * Holds the single recycler view, set once in the constructor.
 */
public abstract class RecyclerListBinding2 extends k_2 {

    public final VerticalRecyclerView recyclerView;

    public RecyclerListBinding2(d_2 _bindingComponent, View _root, VerticalRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
