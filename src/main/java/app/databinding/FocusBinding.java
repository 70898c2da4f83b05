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

import org.syrolio.box.R;

/**
 * Binds no expressions. The dirty flag only records a requested rebind, and executeBindings clears it without
 * touching any view.
 */
public final class FocusBinding extends AbstractFocusBinding {

    // View ids mapped to their binding indices.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray ();
    static {
        // Fourteen view ids map to indices 1 to 14.
        VIEW_IDS.put (R.id.bottomView, 1);
        VIEW_IDS.put (R.id.menuFlow, 2);
        VIEW_IDS.put (R.id.accountImageView, 3);
        VIEW_IDS.put (R.id.backgroundView, 4);
        VIEW_IDS.put (R.id.settingsImageView, 5);
        VIEW_IDS.put (R.id.dividerView, 6);
        VIEW_IDS.put (R.id.searchImageView, 7);
        VIEW_IDS.put (R.id.overlayView, 8);
        VIEW_IDS.put (R.id.categoryContainer, 9);
        VIEW_IDS.put (R.id.fragmentContainer, 10);
        VIEW_IDS.put (R.id.headBlackout1, 11);
        VIEW_IDS.put (R.id.headBlackout2, 12);
        VIEW_IDS.put (R.id.cardView, 13);
        VIEW_IDS.put (R.id.searchEditText, 14);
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
