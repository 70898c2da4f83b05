/*
 * Lists streams with a single holder type and tracks one selected stream. select records the
 * selection in the base adapter and reports it to selectListener, focus moves go to moveListener
 * when one is given, and long presses go through each SelectableViewHolder to longClickListener.
 * selectStream, removeItem and notifyItemChanged locate rows by stream id, not by object identity.
 */
package app.list;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.auth3.Selectable;
import app.auth3.Stream;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class SelectableItemAdapter extends BaseSelectableAdapter {
    public final Function1 selectListener;
    public final Function2 longClickListener;
    public final Function1 moveListener;


    public SelectableItemAdapter(Function1 selectListener, Function2 longClickListener, Function1 moveListener) {
        super();
        this.selectListener = selectListener;
        this.longClickListener = longClickListener;
        this.moveListener = moveListener;
    }

    // Bit 2 of flags turns on the focus request, bit 4 takes the current selection as the previous stream.
    public static int selectStream(SelectableItemAdapter adapter, Stream stream, Stream previous, int flags) {
        boolean requestFocus = (flags & 2) != 0;
        if ((flags & 4) != 0) {
            previous = (Stream) adapter.selected;
        }
        Objects.toString(previous);
        Timber.Forest.d("", new Object[0]);
        stream.toString();
        Timber.Forest.d("");
        // Items are matched by id. With no previous stream the first match is selected and its
        // index returned at once; otherwise the scan goes on so the previous stream's row is
        // redrawn too. For example, selecting id 7 at index 3 while previous has id 2 at index 5
        // notifies rows 3 and 5 and returns 3. With no match the result is 0.
        ArrayList items = adapter.items;
        int result = 0;
        int i = 0;
        for (Object obj : items) {
            int index = i + 1;
            Stream current = (Stream) obj;
            if (stream.id == current.id) {
                Stream selectedStream = (Stream) adapter.selected;
                // Both the adapter's current selection and the given previous stream are cleared,
                // since they can be different objects.
                if (selectedStream != null) {
                    selectedStream.selected = false;
                }
                if (previous != null) {
                    previous.selected = false;
                }
                current.requestFocus = requestFocus;
                current.selected = true;
                adapter.selected = current;
                adapter.notifyItemChanged(i);
                if (previous == null) {
                    return i;
                }
                result = i;
            } else if (previous != null && ((Stream) items.get(i)).id == previous.id) {
                adapter.notifyItemChanged(i);
            }
            i = index;
        }
        return result;
    }

    @Override
    public final ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(parent, longClickListener);
    }

    @Override
    public final void select(Selectable item) {
        Stream stream = (Stream) item;
        super.select(stream);
        selectListener.invoke(stream);
    }

    @Override
    public final void onItemFocused(Selectable item) {
        Stream stream = (Stream) item;
        Function1 listener = moveListener;
        if (listener != null) {
            listener.invoke(stream);
        }
    }

    /**
     * Only the first stream with a matching id is removed; with no match, the list and the view
     * stay as they are.
     */
    public final void removeItem(Stream item) {
        Iterator it = items.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((Stream) it.next()).id == item.id) {
                it.remove();
                notifyItemRangeRemoved(i, 1);
                break;
            }
            i = i+1;
        }
    }

    /**
     * Redraws only the first row whose stream id matches; an id not in the list does nothing.
     */
    public final void notifyItemChanged(Stream item) {
        int i = 0;
        for (Object obj : items) {
            int index = i+ 1;

            if (item.id == ((Stream) obj).id) {
                item.toString();
                Timber.Forest.d("", new Object[0]);
                notifyItemChanged(i);
                return;
            }
            i= index;
        }
    }
}
