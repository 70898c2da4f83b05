package org.syrolio.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.After;
import org.koin.core.context.GlobalContext;

import app.databinding.ActivateSubscriptionBindingImpl;
import app.databinding.ProgressDialogBindingImpl;

import databinding.ViewActivateSubscriptionBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Layouts that place fragments by name inflate in an activity of the app, as the screens do.
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            Robolectric.buildActivity(AppCompatActivity.class).setup().get(), R.style.AppDialogTheme));

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private ViewDataBinding bind(int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        ViewDataBinding binding = DataBindingUtil.sMapper.getDataBinder(root, layoutId);
        assertNotNull(binding);
        assertSame(root, binding.getRoot());
        return binding;
    }

    @Test
    public void everyLayoutOfTheMapperInflatesToItsBindingWithItsViews() throws Exception {
        for (int i = 0; i < DataBinderMapperImpl.layoutIdLookup.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIdLookup.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = bind(layoutId);
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            assertEquals(name, layoutId, DataBindingUtil.sMapper.getLayoutId("layout/" + name + "_0"));
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void aChangedObservableRebindsTheProgressDialog() {
        ProgressDialogBindingImpl binding = (ProgressDialogBindingImpl) bind(R.layout.dialog_linear_progress);
        ObservableInt progress = new ObservableInt();
        progress.mValue = 30;
        binding.setProgressModel(progress);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, binding.progressIndicator.getProgress());

        progress.mValue = 70;
        progress.mCallbacks.notifyChange(0, progress);
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(70, binding.progressIndicator.getProgress());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void theIncludedBindingRebindsThroughTheOneThatHoldsIt() {
        ActivateSubscriptionBindingImpl binding = (ActivateSubscriptionBindingImpl) bind(R.layout.dialog_activate_subscription);
        ViewActivateSubscriptionBinding included = (ViewActivateSubscriptionBinding) binding.activateSubscriptionInclude;
        assertSame(binding, included.mContainingBinding);
        assertSame(included, included.getRoot().getTag(R.id.dataBinding));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());

        included.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(included.hasPendingBindings());
        assertFalse(binding.hasPendingBindings());
    }
}
