// Stand-in for androidx.databinding.WeakListener (databinding-runtime, not served): a binding's callback on one observed field, holding the binding weakly.
package androidx.databinding;

import java.lang.ref.WeakReference;

/**
 * The library's WeakListener extends WeakReference and serves any observed type; this stub wraps a
 * WeakReference and observes Observable only.
 */
public class WeakListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    private Observable mTarget;

    WeakListener(ViewDataBinding binding, int localFieldId, Observable target) {
        mBinding = new WeakReference<>(binding);
        mLocalFieldId = localFieldId;
        mTarget = target;
        target.addOnPropertyChangedCallback(this);
    }

    public Observable getTarget() {
        return mTarget;
    }

    public boolean unregister() {
        Observable target = mTarget;
        mTarget = null;
        if (target == null) {
            return false;
        }
        target.removeOnPropertyChangedCallback(this);
        return true;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ViewDataBinding binding = mBinding.get();
        if (binding == null) {
            unregister();
        } else if (sender == mTarget) {
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }
}
