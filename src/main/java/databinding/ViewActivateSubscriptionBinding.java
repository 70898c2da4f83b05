/*
 * Binds the views of the subscription activation block and keeps a single dirty flag that the data
 * binding runtime reads. invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings clears the flag without touching any view, so hasPendingBindings is false again
 * once it has run. No field change is ever reported.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.databinding.ProgressButtonBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.syrolio.box.R;

/** Binding of view_activate_subscription, the block that dialog_activate_subscription includes. */
public final class ViewActivateSubscriptionBinding extends ProgressButtonBinding {
    /**
     * Maps each view's layout id to an index from 1 to 6, in the order listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.errorTextView, 1);
        VIEW_IDS.put(R.id.thumbnailView, 2);
        VIEW_IDS.put(R.id.retryButton, 3);
        VIEW_IDS.put(R.id.activateButton, 4);
        VIEW_IDS.put(R.id.backButton, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
    }

    /**
     * The views reach ProgressButtonBinding in the constructor's argument order, which is not the
     * VIEW_IDS numbering.
     */
    public ViewActivateSubscriptionBinding(DataBindingComponent component, View view, Button activateButton, TextView errorTextView, Button backButton, ImageView thumbnailView, Button retryButton, CircularProgressIndicator progressBar) {
        super(component, view, activateButton, errorTextView, backButton, thumbnailView, retryButton, progressBar);
    }

    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Every read and write of dirtyFlags locks on this binding, so threads calling
        // invalidateAll and executeBindings see one consistent value.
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
        synchronized (this) {
            // Any non-zero value counts as pending; 1 is the only value this class sets. The flag
            // is set under the lock, and requestRebind is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
