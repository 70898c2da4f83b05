package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import org.syrolio.box.R;

/**
 * onFieldChange() returns false for every input and executeBindings() only clears the flags, so this class changes no view
 * after construction.
 */
public final class FragmentPairBinding extends FragmentPairBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    static {
        // Four keys, mapped in order to slots 1 to 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.fragmentContainerView, 1);
        sparseIntArray.put(R.id.epgHintImageView, 2);
        sparseIntArray.put(R.id.epgView, 3);
        sparseIntArray.put(R.id.epgFragmentContainer, 4);
    }

    public FragmentPairBinding(DataBindingComponent component, View view, FragmentContainerView fragmentContainerView,
                               FragmentContainerView epgFragmentContainer, ImageView epgHintImageView, View epgView) {
        super(component, view, fragmentContainerView, epgFragmentContainer,
                epgHintImageView, epgView);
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
        // 1 is the only value written here. executeBindings() sets it back to 0, and hasPendingBindings() reports true in
        // between.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
