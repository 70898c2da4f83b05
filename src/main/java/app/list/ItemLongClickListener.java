/*
 * Passes a long press on a stream row to the holder's long-click callback along with the pressed
 * view, and returns true so the press counts as handled.
 */
package app.list;

import android.view.View;

import java.util.Objects;

import app.auth3.Stream;


public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SelectableViewHolder holder;
    public final Stream item;

    public ItemLongClickListener(SelectableViewHolder holder, Stream item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public final boolean onLongClick(View view) {
        SelectableViewHolder viewHolder = holder;
        Stream stream = item;
        Objects.requireNonNull(view);
        viewHolder.longClickListener.invoke(stream, view);
        return true;
    }
}
