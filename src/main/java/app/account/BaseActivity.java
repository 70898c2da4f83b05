/*
 * Gives screens that have a data-binding layout and a Koin-resolved view model their shared
 * activity setup. onCreate first runs initObservers, which performs the platform onCreate, applies
 * immersive fullscreen and subscribes to the view model's errors and loadingState. It then offsets
 * the display density by a stored device type, inflates layoutId, builds the binding and hands it
 * to bindViews. Errors reach showError, which picks a dialog by exception type. The activity's
 * navigator is registered with the shared NavigatorHolder only while the activity is resumed.
 */
package app.account;

import org.syrolio.box.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.auth2.BaseViewModel;
import app.dialog.ForwardingObserver;
import app.dialog.MessageDialogFragment;
import app.events.LiveEvent;
import app.flow.LambdaHandler;
import app.list.DelegatingFunction;
import app.providers.ScopedLazyInitializer;
import app.scope.ScopedActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;

import timber.log.Timber;

import ui.util.UiUtils;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends ScopedActivity {

    /**
     * Holds the density captured by the first activity created; the sentinel value marks it as not
     * yet read. onCreate writes an offset into the configuration's densityDpi, so later activities
     * add to this saved base rather than re-reading a value that may already be offset.
     */
    public static int baseDensityDpi = 0xFFFF0000;
    /**
     * The layout resource inflated in onCreate; it is also passed to the binder mapper to choose
     * the binding class.
     */
    public final int layoutId;

    /**
     * The view model is looked up on first use, after onCreate has attached the activity.
     */
    public final Object viewModel$delegate = LazyKt.lazy(() -> ViewModelLazyKt.viewModelForClass(
        this,
        getViewModelClass(), null, this, null, null, null
    ).getValue());

    /**
     * Assigned in onCreate. getBinding throws until then.
     */
    public ViewDataBinding binding;

    /**
     * Creates the navigator lazily through ScopedLazyInitializer, with parameters from
     * DependencyProvider kind 0 that hold this activity.
     */
    public final Object navigatorLazy = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new ScopedLazyInitializer(this, 2, new DependencyProvider(this, 0))
    );

    /**
     * The NavigatorHolder is looked up from the activity's Koin scope by DependencyProvider kind
     * 1, on first use in onResume.
     */
    public final Object navigatorHolderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                                                  new DependencyProvider(this, 1));

    public abstract KClass getViewModelClass();

    /**
     * Casts the binding to B. Before onCreate assigns it, this throws an uninitialized-property
     * exception instead of returning null.
     */
    public final B getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return (B) viewDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final VM getViewModel() {
        return (VM) ((Lazy) viewModel$delegate).getValue();
    }

    public BaseActivity(final int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    /**
     * Called as the first step of onCreate. It performs the platform onCreate itself, so the view
     * model lookup below happens only after the activity is attached.
     */
    public final void initObservers(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setImmersiveFullscreen(this);
        LiveEvent errors = getViewModel().errors;
        DelegatingFunction function = new app.list.DelegatingFunction(1,
                                                                      this,
                                                                      BaseActivity.class,
                                                                      "showError",
                                                                      "showError(Ljava/lang/Throwable;)V",
                                                                      0, 3);
        // Errors posted by the view model are routed to showError for as long as this activity
        // is alive.
        errors.observe(this, new ForwardingObserver(1, function));
        LiveData liveData = getViewModel().loadingState;
        LambdaHandler lambdaHandler = new app.flow.LambdaHandler(
            this,
            10
        );
        liveData.observe(this, new ForwardingObserver(1, lambdaHandler));
        onPostCreate();
    }

    /**
     * Hook that runs at the end of initObservers, before the layout is inflated, so getBinding
     * would still throw here.
     */
    public void onPostCreate() {}

    public void bindViews(B binding) {}

    /**
     * Chooses the reaction by exception type. UnknownHostException goes to showNetworkError, which
     * subclasses may override. SocketTimeoutException shows the fixed timeout message. Any other
     * exception shows its toString text, which is the class name plus its message.
     */
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof UnknownHostException) {
            Timber.Forest logger = Timber.Forest;
            getString(R.string.network_error);
            Object[] p = new Object[0];
            logger.getClass();
            Timber.Forest.e("", p);
            showNetworkError();
        } else if (throwable instanceof SocketTimeoutException) {
            Timber.Forest logger = Timber.Forest;
            getString(R.string.error_timeout);
            Object[] p = new Object[0];
            logger.getClass();
            Timber.Forest.e("", p);
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.messageResId = R.string.error_timeout;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                                                   "getSupportFragmentManager(...)");
            messageDialogFragment.showDialog(supportFragmentManager, 3);
        } else {
            Timber.Forest logger = Timber.Forest;
            String message = throwable.toString();
            Object[] p = new Object[0];
            logger.getClass();
            Timber.Forest.e("", p);
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.setMessage(message);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                                                   "getSupportFragmentManager(...)");
            messageDialogFragment.showDialog(supportFragmentManager, 3);
        }
    }

    /**
     * The default network reaction is a message dialog with the network error string, shown on the
     * activity's fragment manager.
     */
    public void showNetworkError() {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.messageResId = R.string.network_error;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                                               "getSupportFragmentManager(...)");
        messageDialogFragment.showDialog(supportFragmentManager, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initObservers(savedInstanceState);
        // Only the first activity in the process records the base density; later activities reuse
        // it.
        if (baseDensityDpi == 0xFFFF0000) {
            baseDensityDpi = getResources().getConfiguration().densityDpi;
        }
        SharedPreferences preferences = (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(this).get(
            Reflection.getOrCreateKotlinClass(SharedPreferences.class),
            null,
            null
        );
        // A missing key reads as 0, so an unset device type gets the +20 offset.
        int deviceType = preferences.getInt("TYPE_DEVICE_KEY", 0);
        // Example: a base of 240 becomes 320 for type 1 and 260 for type 0, and stays 240 for any
        // other type. Font scaling is reapplied after each change.
        if (deviceType == 1) {
            getResources().getConfiguration().densityDpi = 80 + BaseActivity.baseDensityDpi;
            UiUtils.applyFontScale(this);
        } else if (deviceType == 0) {
            getResources().getConfiguration().densityDpi = 20 + BaseActivity.baseDensityDpi;
            UiUtils.applyFontScale(this);
        } else {
            getResources().getConfiguration().densityDpi = BaseActivity.baseDensityDpi;
            UiUtils.applyFontScale(this);
        }
        Timber.Forest logger = Timber.Forest;
        Object[] p = new Object[0];
        logger.getClass();
        Timber.Forest.d("", p);
        int layoutId = this.layoutId;
        setContentView(layoutId);
        ViewGroup view = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = view.getChildCount();
        int count = childCount + 0;
        // A single child gets the single-view binder. Any other count passes every child of the
        // content frame as an array.
        if (count == 1) {
            MergedDataBinderMapper mapper = DataBindingUtil.sMapper;
            View child = view.getChildAt(childCount - 1);
            binding = mapper.getDataBinder(child, layoutId);
        } else {
            View[] childViews = new View[count];
            for (int index = 0; index < count; index++) {
                childViews[index] = view.getChildAt(index + 0);
            }
            MergedDataBinderMapper mapper = DataBindingUtil.sMapper;
            binding = mapper.getDataBinder(childViews, layoutId);
        }
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = binding;
        // bindViews runs before the lifecycle owner is set, so LiveData in layout expressions is
        // observed only once the owner is attached.
        bindViews(getBinding());
        getBinding().setLifecycleOwner(this);
        setContentView(getBinding().getRoot());
    }

    /**
     * The navigator is attached after the base onResume, and onPause removes it before the base
     * onPause, so it is registered only between those two calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((NavigatorHolder) ((Lazy) navigatorHolderLazy).getValue()).setNavigator((Navigator) ((Lazy) navigatorLazy).getValue());
    }

    @Override
    public void onPause() {
        // The navigator holder keeps no navigator of this activity while it is paused.
        NavigatorHolder navigatorHolder = (NavigatorHolder) ((Lazy)navigatorHolderLazy).getValue();
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, reapplies immersive fullscreen.
        if (hasFocus) {
            UiUtils.setImmersiveFullscreen(this);
        }
    }
}
