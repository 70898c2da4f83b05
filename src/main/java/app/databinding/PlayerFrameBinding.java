/*
 * Concrete binding for the player frame: two ids are mapped and one pending flag is kept, but
 * executeBindings() only zeroes the flag, so no view changes after construction. invalidateAll()
 * sets the flag under the instance lock and calls requestRebind() after releasing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.syrolio.box.R;

public final class PlayerFrameBinding extends PlayerFrameBaseBinding {
    /**
     * Only playerView and progressBar are mapped, at 1 and 2; frameContainer has no entry.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.playerView, 1);
        sparseIntArray.put(R.id.progressBar, 2);
    }

    public PlayerFrameBinding(DataBindingComponent component, View view, PlayerView playerView,
                              CircularProgressIndicator progressBar, FrameLayout frameContainer) {
        super(component, view, playerView, progressBar, frameContainer);
    }

    /**
     * False for every input, so no observable field can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    /**
     * Clearing under the lock means a concurrent hasPendingBindings() sees either the raised flag
     * or 0.
     */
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
        // From here hasPendingBindings() is true until executeBindings() resets the flags to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
