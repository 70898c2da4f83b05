/*
 * Dialog listing items in a RecyclerView with one entry marked selected. bindViews builds an
 * ItemAdapter on items, clears every selected flag, then marks the entry at selectedIndex and
 * stores it as the adapter's selection before attaching the adapter. items and selectedIndex must
 * be set before the view is bound.
 */
package app.dialog;

import org.syrolio.box.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.auth3.ChooseItem;
import app.auth3.Selectable;
import kotlin.collections.EmptyList;
import app.flow.LambdaHandler;
import app.databinding.DialogButtonsBinding;
import app.list.ItemAdapter;

public class SelectionListFragment extends ConfirmationDialogFragment {
    public Selectable selection;
    public int selectedIndex;
    public List items = EmptyList.INSTANCE;

    public SelectionListFragment() {
        this(3, null);
    }

    @Override
    public final void bindContent(ViewDataBinding binding) {
        this.bindViews(((DialogButtonsBinding)binding));
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.view_size_change;
    }

    @Override
    public final void bindViews(DialogButtonsBinding binding) {
        super.bindViews(binding);
        View content = this.contentView;
        RecyclerView list;
        if(content != null) {
            list = (RecyclerView)content.findViewById(R.id.selectionRecyclerView);
        }
        else {
            list = null;
        }

        // Without selectionRecyclerView nothing is bound and items go unused.
        if(list != null) {
            ItemAdapter adapter = new ItemAdapter(new LambdaHandler(this, 8), 1);
            adapter.setItems(this.items);
            int index = this.selectedIndex;
            ArrayList adapterItems = adapter.items;
            // Clearing every flag first leaves at most one entry selected, even if several came in
            // set.
            Iterator iterator = adapterItems.iterator();
            while(iterator.hasNext()) {
                ((Selectable)iterator.next()).setSelected(false);
            }

            // selectedIndex must be in range of the adapter's list; ArrayList.get throws
            // IndexOutOfBoundsException otherwise, as with the initial empty list and index 0.
            Selectable current = (Selectable)(adapter.selected = (ChooseItem)adapterItems.get(index));
            if(current != null) {
                current.setSelected(true);
            }

            list.setAdapter(adapter);
        }
    }

    /**
     * Bit 1 of flags discards title; every title-taking path passes a null message.
     */
    public SelectionListFragment(int flags, String title) {
        this(((flags & 1) != 0 ? null : title), null);
    }

    public SelectionListFragment(String title, String message) {
        super(title, message);
    }
}
