package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

import app.databinding.PlainBindingBase;

import org.syrolio.box.R;

/** Binding of view_renew_subscription: the mapper checks its views; it binds no expressions. */
public final class ViewRenewSubscriptionBinding extends PlainBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.inputText, 1);
        VIEW_IDS.put(R.id.thumbnailView, 2);
    }

    public ViewRenewSubscriptionBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public long dirtyFlags;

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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
