package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.auth2.BaseViewModel;
import app.dialog.ForwardingObserver;
import app.flow.LambdaHandler;
import app.list.DelegatingFunction;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;

/**
 * Base of the app's fragments: the subclass names its view model class; once the view exists the
 * view model's errors and loading state are observed, then the subclass registers its observers.
 */
public abstract class BaseFragment extends Fragment {

    public Lazy viewModel$delegate;

    public abstract KClass getViewModelClass();

    public BaseViewModel getViewModel() {
        if (viewModel$delegate == null) {
            viewModel$delegate = ViewModelLazyKt.getLazyViewModelForClass(getViewModelClass(), this, AndroidKoinScopeExtKt.getKoinScope(this), null, null, null, null);
        }
        return (BaseViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseViewModel viewModel = getViewModel();
        viewModel.errors.observe(getViewLifecycleOwner(), new ForwardingObserver(1, new DelegatingFunction(1, this, BaseFragment.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 4)));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new ForwardingObserver(1, new LambdaHandler(this, 11)));
        observeViewModel();
    }

    public void observeViewModel() {}

    public void showLoading() {}

    public void hideLoading() {}

    /** Errors that a screen does not handle itself are shown by its activity. */
    public void handleError(Throwable throwable) {
        ((BaseActivity) requireActivity()).showError(throwable);
    }
}
