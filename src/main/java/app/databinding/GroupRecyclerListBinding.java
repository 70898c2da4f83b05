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
public final class GroupRecyclerListBinding extends AbstractGroupBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Eight view ids map to indices 2 to 9.
        VIEW_IDS.put (R.id.currentProgramConstraintLayout, 2);
        VIEW_IDS.put (R.id.channelTextView, 3);
        VIEW_IDS.put (R.id.epgLabel1, 4);
        VIEW_IDS.put (R.id.timeTextView, 5);
        VIEW_IDS.put (R.id.epgLabel2, 6);
        VIEW_IDS.put (R.id.programTextView, 7);
        VIEW_IDS.put (R.id.descriptionTextView, 8);
        VIEW_IDS.put (R.id.epgProgressBar, 9);
    }

    public long dirtyFlags;

    public GroupRecyclerListBinding(DataBindingComponent bindingComponent, View root, ViewGroup groupView) {
        super(bindingComponent, root, groupView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
                // Flags are read and cleared in one locked step, so a rebind requested while executeBindings
                // runs is not lost.
                flags = dirtyFlags;
                this.dirtyFlags = 0;
        }
        // invalidateAll sets 0x2, so the first executeBindings after it always sets the adapter to null.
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
