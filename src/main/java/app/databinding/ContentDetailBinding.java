package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no bound variables. onFieldChange() returns false for every input and executeBindings() only clears the
 * flags, so this class never writes to the fifteen views it hands to the superclass.
 */
public final class ContentDetailBinding extends AbstractProgressBinding {
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means a pass is pending: invalidateAll() sets it to 1 and executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    static {
        // Each key maps to its own slot, from 1 to 21. SparseIntArray.put replaces an existing
        // key, so a repeated key would lose its earlier slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131427520, 1);
        sparseIntArray.put(2131427780, 2);
        sparseIntArray.put(2131427386, 3);
        sparseIntArray.put(2131427785, 4);
        sparseIntArray.put(2131428095, 5);
        sparseIntArray.put(2131427782, 6);
        sparseIntArray.put(2131427603, 7);
        sparseIntArray.put(2131427783, 8);
        sparseIntArray.put(2131427673, 9);
        sparseIntArray.put(2131428002, 10);
        sparseIntArray.put(2131428001, 11);
        sparseIntArray.put(2131428008, 12);
        sparseIntArray.put(2131428167, 13);
        sparseIntArray.put(2131427833, 14);
        sparseIntArray.put(2131428127, 15);
        sparseIntArray.put(2131427430, 16);
        sparseIntArray.put(2131428128, 17);
        sparseIntArray.put(2131427683, 18);
        sparseIntArray.put(2131428186, 19);
        sparseIntArray.put(2131428187, 20);
        sparseIntArray.put(2131427997, 21);
    }

    public ContentDetailBinding(DataBindingComponent component, View view, TextView deviceIdTextView,
                                TextView appVersionTextView, ConstraintLayout content, TextView timeView, TextView durationView,
                                TextView counterView, Button uploadButton, ProgressBar progressBar, ImageView thumbnailView,
                                TextView qrTitleTextView, Button retryButton, TextView statusTextView, Button transferButton,
                                Button updateButton, ProgressBar updateProgress) {
        super(component, view, deviceIdTextView, appVersionTextView, content,
                timeView, durationView, counterView, uploadButton,
                progressBar, thumbnailView, qrTitleTextView, retryButton,
                statusTextView, transferButton, updateButton, updateProgress);
    }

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
        synchronized (this) {
            // The flag is set inside the lock and requestRebind() is called after the lock is released, so
            // this method does not hold the monitor while calling requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
