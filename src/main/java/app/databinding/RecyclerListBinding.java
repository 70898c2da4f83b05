package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.syrolio.box.R;

public final class RecyclerListBinding extends AbstractGroupBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.accountMenuProgress, 2);
    }

    public RecyclerListBinding(DataBindingComponent component, View view, ViewGroup viewGroup) {
        super(component, view, viewGroup);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing happen in one locked block, so a flag that invalidateAll() sets after this
        // block is kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll() sets 2, and 2 & 3 = 2, so the pass after invalidateAll() sets the adapter to null. With flags 0
        // the adapter is left as it is.
        if ((flags & 3L) != 0) {
            ((RecyclerView) this.groupView).setAdapter(null);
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
