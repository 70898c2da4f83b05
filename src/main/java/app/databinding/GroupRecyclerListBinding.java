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
public final class GroupRecyclerListBinding extends AbstractGroupBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray ();
    static {
        // Eight view ids map to indices 2 to 9.
        sViewsWithIds.put (2131427538, 2);
        sViewsWithIds.put (2131427499, 3);
        sViewsWithIds.put (2131428132, 4);
        sViewsWithIds.put (2131428147, 5);
        sViewsWithIds.put (2131428133, 6);
        sViewsWithIds.put (2131427996, 7);
        sViewsWithIds.put (2131427556, 8);
        sViewsWithIds.put (2131427614, 9);
    }

    public long mDirtyFlags;

    public GroupRecyclerListBinding(DataBindingComponent bindingComponent, View root, ViewGroup groupView) {
        super(bindingComponent, root, groupView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                // Flags are read and cleared in one locked step, so a rebind requested while d
                // runs is not lost.
                dirtyFlags = mDirtyFlags;
                this.mDirtyFlags = 0;
        }
        // i sets 0x2, so the first d after it always sets the adapter to null.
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
