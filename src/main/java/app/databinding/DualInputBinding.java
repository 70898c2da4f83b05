package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

public final class DualInputBinding extends DualInputBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // Ten keys mapped to slots 1 to 10 in order. SparseIntArray.put replaces an existing key,
        // so each key must appear once or its earlier slot is lost.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131427738, 1);
        sparseIntArray.put(2131427739, 2);
        sparseIntArray.put(2131427740, 3);
        sparseIntArray.put(2131428151, 4);
        sparseIntArray.put(2131428150, 5);
        sparseIntArray.put(2131427384, 6);
        sparseIntArray.put(2131427510, 7);
        sparseIntArray.put(2131427509, 8);
        sparseIntArray.put(2131427514, 9);
        sparseIntArray.put(2131427473, 10);
    }

    public DualInputBinding(DataBindingComponent component, View view, EditText accountEditText,
                            Button firstButton, EditText codeEditText, Button confirmButton) {
        super(component, view, accountEditText, firstButton, codeEditText, confirmButton);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Observable source) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The whole pass is a reset: with no variables there is nothing to write to the views.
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
        // After this, hasPendingBindings() returns true until executeBindings() runs and sets the flags back to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
