/*
 * Concrete player-screen binding that maps five layout ids and keeps one pending flag.
 * invalidateAll() writes 1 under the instance lock and calls requestRebind() outside it, and
 * executeBindings() sets the flag back to 0. Because every flag access is synchronized, a call on
 * another thread sees either the old or the new value, never a torn long.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.syrolio.box.presentation.widget.MyStyledPlayerView;

import org.syrolio.box.R;

/**
 * Concrete binding with no variables. onFieldChange() always returns false and executeBindings() only clears the flags, so
 * this class updates no view after construction.
 */
public final class PlayerFragmentBinding extends PlayerFragmentBaseBinding {
    /**
     * Ids named after the five base-class fields, at indices 1 to 5; this class does not read the
     * map after filling it.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.playerView, 1);
        sparseIntArray.put(R.id.trialTextView, 2);
        sparseIntArray.put(R.id.progressBar, 3);
        sparseIntArray.put(R.id.touchView, 4);
        sparseIntArray.put(R.id.playerMenu, 5);
    }

    public PlayerFragmentBinding(DataBindingComponent component, View view, FragmentContainerView playerMenu,
                                 MyStyledPlayerView playerView, CircularProgressIndicator progressBar,
                                 View touchView, TextView trialTextView) {
        super(component, view, playerMenu, playerView, progressBar,
                touchView, trialTextView);
    }

    /**
     * Always false, so a field change never schedules a pass.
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
        // 1 is the only value written. hasPendingBindings() reports true from here until the next executeBindings().
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
