/*
 * Concrete binding whose only effect is to push the base class's adapter onto
 * settingsRecyclerView. invalidateAll() stores 2 and requests a rebind, and the next
 * executeBindings() swaps the flags to 0 under the lock before applying the adapter. To show a new
 * adapter, assign adapter and then call invalidateAll(); the assignment alone leaves the flags at
 * 0 and the list unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.syrolio.box.R;


public final class ListProgressBinding extends ListProgressBaseBinding {
    /**
     * Only settingsProgress is mapped, at index 2; settingsRecyclerView has no entry.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.settingsProgress, 2);
    }

    public ListProgressBinding(DataBindingComponent component, View view, ProgressBar settingsProgress,
                               RecyclerView settingsRecyclerView) {
        super(component, view, settingsProgress, settingsRecyclerView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released, so an assignment to adapter made between the swap and
        // this read is still the one applied.
        RecyclerView.Adapter itemAdapter = this.adapter;
        // invalidateAll() sets 2, and 2 & 3 = 2, so the stored adapter goes onto settingsRecyclerView. With flags 0
        // nothing changes.
        if ((flags & 3L) != 0) {
            this.settingsRecyclerView.setAdapter(itemAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
