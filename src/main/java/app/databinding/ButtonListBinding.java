package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;

import com.udfsoft.recyclerviewstub.VerticalRecyclerView;

import org.syrolio.box.R;

/**
 * Binds no expressions. executeBindings clears the dirty flags, and onFieldChange ignores every observable change.
 */
public final class ButtonListBinding extends AbstractButtonListBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Ten view ids map to indices 1 to 10.
        VIEW_IDS.put (R.id.currentProgramConstraintLayout, 1);
        VIEW_IDS.put (R.id.channelTextView, 2);
        VIEW_IDS.put (R.id.epgLabel1, 3);
        VIEW_IDS.put (R.id.timeTextView, 4);
        VIEW_IDS.put (R.id.epgLabel2, 5);
        VIEW_IDS.put (R.id.programTextView, 6);
        VIEW_IDS.put (R.id.descriptionTextView, 7);
        VIEW_IDS.put (R.id.epgButton, 8);
        VIEW_IDS.put (R.id.buttonRecyclerView, 9);
        VIEW_IDS.put (R.id.epgProgressBar, 10);
    }

    public long dirtyFlags;

    public ButtonListBinding(DataBindingComponent bindingComponent, View root, TextView channelTextView, ConstraintLayout currentProgramConstraintLayout, TextView descriptionTextView, Button epgButton, VerticalRecyclerView buttonRecyclerView, TextView programTextView, TextView timeTextView) {
        super(bindingComponent, root, channelTextView, currentProgramConstraintLayout, descriptionTextView, epgButton, buttonRecyclerView, programTextView, timeTextView);
    }

    @Override
    public final void executeBindings() {
        // Flag access holds the instance lock so that hasPendingBindings, invalidateAll and executeBindings see a consistent value.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Here the dirty bit is 0x1. hasPendingBindings returns true from this point until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        return false;
    }
}
