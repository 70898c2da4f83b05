package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.Collection;

/** A list adapter over its own copy of the items; each row binds the item at its position. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final ArrayList items = new ArrayList();

    public void setItems(Collection newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Takes the new items without a full refresh; the caller dispatches the changes itself. */
    public void replaceItems(Collection newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
