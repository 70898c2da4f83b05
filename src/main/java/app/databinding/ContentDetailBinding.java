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

import org.syrolio.box.R;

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
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(R.id.deviceIdLabel, 2);
        sparseIntArray.put(R.id.deviceIdTextView, 3);
        sparseIntArray.put(R.id.statusLabel, 4);
        sparseIntArray.put(R.id.statusTextView, 5);
        sparseIntArray.put(R.id.emailLabel, 6);
        sparseIntArray.put(R.id.timeView, 7);
        sparseIntArray.put(R.id.expireLabel, 8);
        sparseIntArray.put(R.id.durationView, 9);
        sparseIntArray.put(R.id.qrTitleTextView, 10);
        sparseIntArray.put(R.id.thumbnailView, 11);
        sparseIntArray.put(R.id.retryButton, 12);
        sparseIntArray.put(R.id.transferButton, 13);
        sparseIntArray.put(R.id.uploadButton, 14);
        sparseIntArray.put(R.id.appVersionLabel, 15);
        sparseIntArray.put(R.id.appVersionTextView, 16);
        sparseIntArray.put(R.id.firmwareLabel, 17);
        sparseIntArray.put(R.id.counterView, 18);
        sparseIntArray.put(R.id.updateButton, 19);
        sparseIntArray.put(R.id.updateProgress, 20);
        sparseIntArray.put(R.id.progressBar, 21);
    }

    public ContentDetailBinding(DataBindingComponent component, View view, TextView deviceIdTextView,
                                TextView appVersionTextView, ConstraintLayout content, TextView emailTextView, TextView expireTextView,
                                TextView firmwareTextView, Button logOutButton, ProgressBar progressBar, ImageView thumbnailView,
                                TextView qrTitleTextView, Button activationCodeButton, TextView statusTextView, Button contactsButton,
                                Button updateButton, ProgressBar updateProgress) {
        super(component, view, deviceIdTextView, appVersionTextView, content,
                emailTextView, expireTextView, firmwareTextView, logOutButton,
                progressBar, thumbnailView, qrTitleTextView, activationCodeButton,
                statusTextView, contactsButton, updateButton, updateProgress);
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
