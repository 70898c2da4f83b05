package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemAdapter;

public final class ListProgressBinding extends ListProgressBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // A single key, mapped to slot 2.
        sparseIntArray.put(2131428057, 2);
    }

    public ListProgressBinding(d_2 component, View view, ProgressBar progressBar,
                               RecyclerView recyclerView) {
        super(component, view, progressBar, recyclerView);
    }

    @Override
    public boolean l(int i, int j, a_2 source) {
        return false;
    }

    @Override
    public void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so an adapter assigned before this line is applied in
        // this pass.
        ItemAdapter itemAdapter = this.adapter;
        // i() sets 2, and 2 & 3 = 2, so the stored adapter goes onto recyclerView. With flags 0
        // nothing changes.
        if ((flags & 3L) != 0) {
            this.recyclerView.setAdapter(itemAdapter);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        n();
    }
}
