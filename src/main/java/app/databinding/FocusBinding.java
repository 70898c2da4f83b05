package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import org.syrolio.box.presentation.widget.FocusControlConstraintLayout;

/**
 * Binds no expressions. The dirty flag only records a requested rebind, and executeBindings clears it without
 * touching any view.
 */
public final class FocusBinding extends AbstractFocusBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Fourteen view ids map to indices 1 to 14.
        VIEW_IDS.put (2131427822, 1);
        VIEW_IDS.put (2131427877, 2);
        VIEW_IDS.put (2131427385, 3);
        VIEW_IDS.put (2131427382, 4);
        VIEW_IDS.put (2131428056, 5);
        VIEW_IDS.put (2131428055, 6);
        VIEW_IDS.put (2131428035, 7);
        VIEW_IDS.put (2131428032, 8);
        VIEW_IDS.put (2131427480, 9);
        VIEW_IDS.put (2131427699, 10);
        VIEW_IDS.put (2131427741, 11);
        VIEW_IDS.put (2131427742, 12);
        VIEW_IDS.put (2131428033, 13);
        VIEW_IDS.put (2131428034, 14);
    }

    public long dirtyFlags;

    public FocusBinding(DataBindingComponent bindingComponent, View root, View backgroundView, ImageView accountImageView, FragmentContainerView fragmentContainer, View headBlackout1, View headBlackout2, View bottomView, FocusControlConstraintLayout focusLayout, View overlayView, CardView cardView, EditText searchEditText, ImageView searchImageView, View dividerView, ImageView settingsImageView) {
        super(bindingComponent, root, backgroundView, accountImageView, fragmentContainer, headBlackout1, headBlackout2, bottomView, focusLayout, overlayView, cardView, searchEditText, searchImageView, dividerView, settingsImageView);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the instance lock, the same lock that hasPendingBindings and invalidateAll hold.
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
            // Dirty bit 0x2 is used here. hasPendingBindings returns true from this point until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Observable observable) {
        // No observable fields are tracked, so changes are never reported.
        return false;
    }
}
