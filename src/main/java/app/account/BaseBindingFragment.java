/*
 * Turns each view a fragment creates into a data-binding object and drops that binding when the
 * view is destroyed. onCreateView inflates layoutId, obtains the binder, lets subclasses wire it
 * in bindViews and ties it to the view lifecycle. As a result, binding is non-null only between
 * onCreateView and onDestroyView.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment extends BaseFragment {

    public final int layoutId;

    /**
     * Null outside the view's lifetime; subclasses must not read it after onDestroyView.
     */
    public ViewDataBinding binding;

    public BaseBindingFragment(final int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    public void bindViews(ViewDataBinding viewDataBinding) {
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId = this.layoutId;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        ViewDataBinding dataBinder = DataBindingUtil.sMapper.getDataBinder(
            view,
            layoutId
        );
        this.binding = dataBinder;
        Intrinsics.checkNotNull(dataBinder);
        bindViews(dataBinder);
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Uses the view lifecycle owner rather than the fragment, so bound LiveData stops with the
        // view.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewDataBinding2 = this.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        View root = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Calling the base satisfies the fragment framework's check that onDestroyView reached the
        // base class.
        super.onDestroyView();
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Unregister the binding's field observers before dropping it.
        for (WeakListener listener : viewDataBinding.mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
        binding = null;
    }
}
