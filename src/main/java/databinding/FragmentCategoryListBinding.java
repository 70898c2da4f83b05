/*
 * Holds the views of the category list layout for the fragment that inflates it: the progress
 * spinner, the vertical list and an adapter slot that can be set later. VIEW_IDS maps each layout
 * id to a small index. The constructor passes 0 as the base binding's third argument and stores
 * only the two views it is given.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import org.syrolio.box.R;

/** Binding of fragment_category_list: the list of categories, its adapter and the loading spinner. */
public final class FragmentCategoryListBinding extends ExpressionlessBinding {
    /**
     * Keys are layout ids and values the index given to each view: 1 for the list and 2 for the
     * spinner.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.progressBar, 2);
    }

    public final ProgressBar progressBar;
    public final VerticalRecyclerView categoryList;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public RecyclerView.Adapter adapter;

    public FragmentCategoryListBinding(DataBindingComponent component, View view, ProgressBar progressBar, VerticalRecyclerView categoryList) {
        super(component, view, 0);
        this.progressBar = progressBar;
        this.categoryList = categoryList;
    }
}
