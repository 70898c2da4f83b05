/*
 * Keeps a single selected item in a list adapter. select marks the new item selected, clears the
 * previous one, refreshes both rows and only then records the new selection. onCreateViewHolder
 * wires each holder from the subclass's createItemViewHolder: its selectionListener calls select
 * through DelegatingFunction kind 0, and its focusListener calls onItemFocused through kind 1.
 */
package app.list;

import android.view.ViewGroup;

import adapters.BaseListAdapter;
import app.auth3.Selectable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.base.BindingViewHolder;

public abstract class BaseSelectableAdapter extends BaseListAdapter {
    public Selectable selected;

    public void select(Selectable item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Items are compared by id, so picking an item with the current selection's id does
        // nothing, even if it is a different object.
        if (this.selected == null || item.getId() != this.selected.getId()) {
            item.setSelected(true);
            Selectable previous = this.selected;
            if (previous != null) {
                previous.setSelected(false);
            }
            int index = 0;
            // Refreshes the rows of the newly and the previously selected items.
            for (Object o : this.items) {
                int nextIndex = index + 1;
                // index starts at 0 and grows by one per item, so it can only turn negative after
                // int overflow, where the Kotlin helper throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Selectable entry = (Selectable) o;
                // selected still holds the previous item here because it is reassigned only after
                // the loop; that ordering is what lets the old row be found and refreshed.
                if (entry.getId() == item.getId()) {
                    notifyItemChanged(index);
                } else if (this.selected != null && entry.getId() == this.selected.getId()) {
                    notifyItemChanged(index);
                }
                index = nextIndex;
            }
            this.selected = item;
        }
    }

    /**
     * This class only null-checks the item; subclasses can override it to react to focus.
     */
    public void onItemFocused(Selectable item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public abstract ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder holder = createItemViewHolder(parent, viewType);
        // Kind 0 makes the reference call select on this adapter and kind 1 calls onItemFocused;
        // invoke dispatches on kind alone, so the name and signature strings do not affect which
        // method runs.
        holder.selectionListener = new DelegatingFunction(1, this, BaseSelectableAdapter.class, "onItemClicked", "onItemClicked(Lorg/syrolio/box/core/entity/SelectableEntityInterface;)V", 0, 0);
        holder.focusListener = new DelegatingFunction(1, this, BaseSelectableAdapter.class, "onItemFocused", "onItemFocused(Lorg/syrolio/box/core/entity/SelectableEntityInterface;)V", 0, 1);
        return holder;
    }
}
