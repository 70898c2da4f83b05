/*
 * Base holder for selectable rows: bind wires focus and click listeners to the row, then lets
 * subclasses fill the views in bindItem and adjust state in onBind, in that order.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.auth3.Selectable;
import app.base.BindingViewHolder;

public abstract class ItemViewHolder extends BindingViewHolder {
    public DelegatingFunction selectionListener;
    public DelegatingFunction focusListener;

    public ItemViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public final void bind(Object item) {
        Selectable selectableItem = (Selectable) item;
        ViewDataBinding binding = this.getBinding();
        View itemView = this.itemView;
        // Making the row focusable in touch mode lets it take focus, and so reach the focus
        // listener, outside keypad navigation too.
        itemView.setFocusableInTouchMode(true);
        itemView.setOnFocusChangeListener(new FocusListener(this, selectableItem));
        itemView.setOnClickListener(new ActionClickListener(this, 0, selectableItem));
        this.bindItem(binding, selectableItem);
        this.onBind(selectableItem);
    }

    public abstract void bindItem(ViewDataBinding binding, Selectable selectable);

    public abstract void setHighlighted(Selectable selectable, boolean isHighlighted);

    // Subclasses refresh state-dependent views here.
    public void onBind(Selectable item) {
    }
}
