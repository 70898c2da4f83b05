package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.syrolio.box.R;

/**
 * Dirty bits: 0x1 means the title changed, 0x2 means the progress model changed or was replaced,
 * and 0x4 means a full rebind from invalidateAll().
 */
public final class ProgressDialogBindingImpl extends ProgressDialogBinding {

    public long dirtyFlags;

    @SuppressWarnings("unused")
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cancelButton, 3);
    }

    public ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root,  Button cancelButton, LinearProgressIndicator progressIndicator, TextView messageView) {
        super(bindingComponent, root, cancelButton, progressIndicator, messageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 falls inside both masks tested in executeBindings(), 0x5 and 0x6, so a full rebind refreshes both the
     * text and the progress.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Field id 0 goes to the title handler and id 1 to the progress model; any other id returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        switch(localFieldId) {
            case 0:
                return onChangeTitle(fieldId);
            case 1:
                return onChangeProgressModel(((ObservableInt) observable), fieldId);
        }
        return false;
    }
    /**
     * Sets the title bit 0x1, but only for descendant id 0.
     */
    public final boolean onChangeTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the model bit 0x2, but only for descendant id 0.
     */
    private boolean onChangeProgressModel(ObservableInt progressModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void executeBindings() {
        // When a source is null, the views get these defaults: progress 0 and text null.
        int progressModelValue = 0;
        long flags = 0;
        String titleValue = null;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableField<String> title = mTitle;
        ObservableInt progressModel = progressModelObservable;

        // 0x5 is the title bit 0x1 or the full bit 0x4. For example, flags of 0x2 alone skip all
        // the text work.
        if ((flags & 0x5L) != 0) {

                if (title != null) {
                    titleValue = title.mValue;
                }
        }
        // 0x6 is the model bit 0x2 or the full bit 0x4.
        if ((flags & 0x6L) != 0) {

                if (progressModel != null) {
                    progressModelValue = progressModel.mValue;
                }
        }
        if ((flags & 0x6L) != 0) {
                this.progressIndicator.setProgress(progressModelValue);
        }
        // The early returns below leave executeBindings() entirely, so any step added after this block would be
        // skipped whenever the text matches.
        if ((flags & 0x5L) != 0) {
            // only touch the text view when the text really changed
            TextView view = this.messageView;
            CharSequence text = view.getText();
            // A null value against empty current text counts as equal, so setText is not called.
            if (titleValue != text && (titleValue != null || text.length() != 0)) {
                if ((Object) titleValue instanceof Spanned) {
                    if (titleValue.equals(text)) {
                        return;
                    }
                } else if ((titleValue == null) == (text == null)) {
                    if (titleValue == null) {
                        return;
                    }
                    // Equal length and equal characters return without setting text. For example,
                    // "abc" against "abc" returns, while "abc" against "abd" breaks at index 2 and
                    // sets the text.
                    int length = titleValue.length();
                    if (length == text.length()) {
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                return;
                            }
                            if (titleValue.charAt(index) != text.charAt(index)) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                view.setText(titleValue);
            }
        }
    }
    /**
     * The 1 passed to updateRegistration() is the field id that onFieldChange() routes to onChangeProgressModel. The field is
     * stored before 0x2 is set, so executeBindings() reads the new model.
     */
    @Override
    public final void setProgressModel(ObservableInt progressModel) {
        updateRegistration(1, progressModel);
        this.progressModelObservable = progressModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

}
