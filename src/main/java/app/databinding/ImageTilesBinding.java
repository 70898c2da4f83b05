/*
 * Concrete binding for the tile layout that keeps only a pending flag. invalidateAll() sets it to
 * 1 and asks for a rebind, hasPendingBindings() tests it, and executeBindings() clears it without
 * touching any tile. All three take the instance lock, so a check and a clear cannot interleave on
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.presentation.widget.ImageWithTextLayout;

import org.syrolio.box.R;

public final class ImageTilesBinding extends ImageTilesBaseBinding {
    /**
     * Five layout ids mapped to indices 1 to 5 in the static block; headerTextView and buttonsFlow
     * have no matching field in this class or its base.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.headerTextView, 1);
        sparseIntArray.put(R.id.thirdTile, 2);
        sparseIntArray.put(R.id.firstTile, 3);
        sparseIntArray.put(R.id.secondTile, 4);
        sparseIntArray.put(R.id.buttonsFlow, 5);
    }

    public ImageTilesBinding(DataBindingComponent component, View view, ImageWithTextLayout firstTile,
                             ImageWithTextLayout secondTile, ImageWithTextLayout thirdTile,
                             ConstraintLayout tileContainer) {
        super(component, view, firstTile, secondTile, thirdTile,
                tileContainer);
    }

    /**
     * False for every input, so no observable can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        // The flag is set under the lock; requestRebind() is called after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
