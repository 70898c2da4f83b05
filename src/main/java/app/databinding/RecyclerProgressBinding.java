package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

/**
 * No expressions are bound. d only clears the dirty flags, and l reports no change for any
 * observable.
 */
public final class RecyclerProgressBinding extends AbstractRecyclerProgressBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray ();
    static {
        // Indices start at 1.
        sViewsWithIds.put (2131427498, 1);
        sViewsWithIds.put (2131427746, 2);
        sViewsWithIds.put (2131427497, 3);
    }

    public long mDirtyFlags;

    public RecyclerProgressBinding(d_2 bindingComponent, View root, ProgressBar progressBar, VerticalRecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, progressBar, recyclerView, titleView);
    }

    @Override
    public final void d() {
        // The flags are only read or written under the instance lock.
        synchronized(this) {
                mDirtyFlags = 0;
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
            // Marks the binding dirty, then calls n. h stays true until d clears the flags.
            mDirtyFlags = 0x2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, a_2 observable) {
        return false;
    }
}
