/*
 * Tells DiffUtil how two lists differ. Items match when their ids are equal, and matched items
 * count as unchanged when equals holds. Both lists are kept as given and read only by position.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.auth3.Selectable;

import java.util.List;

/** Compares two channel lists: the same item is the same id, unchanged content is equals(). */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public ListDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Every element of both lists must be a Selectable, or the cast throws ClassCastException.
        return ((Selectable) oldList.get(oldItemPosition)).getId() == ((Selectable) newList.get(newItemPosition)).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs already judged to be the same item. A pair that fails
        // equals is rebound as changed.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
