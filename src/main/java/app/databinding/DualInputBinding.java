/*
 * Concrete binding for the two-input layout. It maps ten layout ids to indices and keeps one
 * pending flag that invalidateAll() raises and executeBindings() clears, but no pass ever writes
 * to a view. hasPendingBindings() and both flag writers take the instance lock, so the flag is
 * read and changed consistently across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import org.syrolio.box.R;

public final class DualInputBinding extends DualInputBaseBinding {
    /**
     * Each id maps to a distinct index from 1 to 10, filled once in the static block; nothing in
     * this class reads the map afterwards.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.guideline1, 1);
        sparseIntArray.put(R.id.guideline2, 2);
        sparseIntArray.put(R.id.guideline3, 3);
        sparseIntArray.put(R.id.titleTextView, 4);
        sparseIntArray.put(R.id.subtitleTextView, 5);
        sparseIntArray.put(R.id.accountEditText, 6);
        sparseIntArray.put(R.id.codeEditText, 7);
        sparseIntArray.put(R.id.firstButton, 8);
        sparseIntArray.put(R.id.confirmButton, 9);
        sparseIntArray.put(R.id.buttonsFlow, 10);
    }

    public DualInputBinding(DataBindingComponent component, View view, EditText accountEditText,
                            Button firstButton, EditText codeEditText, Button confirmButton) {
        super(component, view, accountEditText, firstButton, codeEditText, confirmButton);
    }

    /**
     * Returns false for every input, so no field change ever marks this binding dirty.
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
        // After this, hasPendingBindings() returns true until executeBindings() runs and sets the flags back to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
