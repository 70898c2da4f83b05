package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.syrolio.box.R;

/**
 * groupView must be a RecyclerView, since executeBindings casts it.
 */
public final class GroupRecyclerBinding extends AbstractGroupBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Indices start at 2 here.
        VIEW_IDS.put (R.id.searchEditText, 2);
        VIEW_IDS.put (R.id.titleView, 3);
        VIEW_IDS.put (R.id.channelProgress, 4);
    }

    public long dirtyFlags;

    public GroupRecyclerBinding(DataBindingComponent bindingComponent, View root, ViewGroup groupView) {
        super(bindingComponent, root, groupView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
                // Flags are read and cleared in one locked step, so a request made during executeBindings is
                // kept for the next pass.
                flags = dirtyFlags;
                this.dirtyFlags = 0;
        }
        // invalidateAll sets 0x2, so the first executeBindings after it always clears the adapter.
        if ((flags & 0x3L) != 0) {
            ((RecyclerView) this.groupView).setAdapter(null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }
}
