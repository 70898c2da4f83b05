package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * groupView must be a RecyclerView, since d casts it.
 */
public final class GroupRecyclerBinding extends AbstractGroupBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray ();
    static {
        // Indices start at 2 here.
        sViewsWithIds.put (2131428034, 2);
        sViewsWithIds.put (2131427746, 3);
        sViewsWithIds.put (2131427497, 4);
    }

    public long mDirtyFlags;

    public GroupRecyclerBinding(DataBindingComponent bindingComponent, View root, ViewGroup groupView) {
        super(bindingComponent, root, groupView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                // Flags are read and cleared in one locked step, so a request made during d is
                // kept for the next pass.
                dirtyFlags = mDirtyFlags;
                this.mDirtyFlags = 0;
        }
        // i sets 0x2, so the first d after it always clears the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ((RecyclerView) this.groupView).setAdapter(null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }
}
