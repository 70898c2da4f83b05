package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import org.syrolio.box.R;

/**
 * No expressions are bound. executeBindings only clears the dirty flags, and onFieldChange reports no change for any
 * observable.
 */
public final class RecyclerProgressBinding extends AbstractRecyclerProgressBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Indices start at 1.
        VIEW_IDS.put (R.id.channelRecyclerView, 1);
        VIEW_IDS.put (R.id.titleView, 2);
        VIEW_IDS.put (R.id.channelProgress, 3);
    }

    public long dirtyFlags;

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, ProgressBar channelProgress, VerticalRecyclerView channelRecyclerView, TextView titleView) {
        super(bindingComponent, root, channelProgress, channelRecyclerView, titleView);
    }

    @Override
    public final void executeBindings() {
        // The flags are only read or written under the instance lock.
        synchronized(this) {
                dirtyFlags = 0;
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
            // Marks the binding dirty, then calls requestRebind. hasPendingBindings stays true until executeBindings clears the flags.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }
}
