package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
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

    public GroupRecyclerBinding(d_2 bindingComponent, View root, ViewGroup groupView) {
        super(bindingComponent, root, groupView);
    }

    @Override
    public final void d() {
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
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, a_2 observable) {
        return false;
    }
}
