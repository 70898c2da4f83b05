/*
 * Inflates every layout known to the generated DataBinderMapperImpl and checks that each yields a
 * complete binding. bind() inflates a layout and asks DataBindingUtil's mapper for its binding.
 * The test then checks three things for each layout: the root's dataBinding tag points back at the
 * binding, the mapper maps the layout's tag back to the same id, and every view field of the
 * binding is filled. Koin is stopped after each test so the next application can start it afresh.
 */
package org.syrolio.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.After;
import org.koin.core.context.GlobalContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Layouts that place fragments by name inflate in an activity of the app, as the screens do.
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * setup() takes the activity through create, start and resume. AppDialogTheme lets themed
     * attributes in the layouts resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            Robolectric.buildActivity(AppCompatActivity.class).setup().get(), R.style.AppDialogTheme));

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The layout is inflated with no parent and not attached, so the returned view is the layout's
     * own root. The asserts fail if the layout has no binding or if the binding wraps a different
     * view.
     */
    private ViewDataBinding bind(int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        ViewDataBinding binding = DataBindingUtil.sMapper.getDataBinder(root, layoutId);
        assertNotNull(binding);
        assertSame(root, binding.getRoot());
        return binding;
    }

    @Test
    public void everyLayoutOfTheMapperInflatesToItsBindingWithItsViews() throws Exception {
        // layoutIdLookup is a sparse array keyed by layout resource id, so walking it with keyAt
        // visits each layout once.
        for (int i = 0; i < DataBinderMapperImpl.layoutIdLookup.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIdLookup.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = bind(layoutId);
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            // Data binding tags a layout's root as "layout/<entry name>_0", so a layout named x
            // must map back from "layout/x_0".
            assertEquals(name, layoutId, DataBindingUtil.sMapper.getLayoutId("layout/" + name + "_0"));
            // Climbs from the concrete binding class through its superclasses and stops before
            // ViewDataBinding itself. Fields declared on any intermediate binding class are
            // checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only final instance fields typed as a View or a nested binding are checked.
                    // A null one names the binding and field in the failure message.
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
