/*
 * View model factory that works only through CreationExtras, so the one-argument create always
 * throws. The two-argument create runs each initializer whose class equals the requested class
 * exactly, so a subclass never matches. It passes the extras to each one it runs.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        // A null array throws here; otherwise the varargs array is kept as given.
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel created = null;
        // The loop never breaks. Each matching initializer is invoked with the extras, and the last
        // result is kept.
        for (ViewModelInitializer initializer : this.initializers) {
            if (initializer.getClazz$lifecycle_viewmodel_release().equals(modelClass)) {
                ViewModel viewModel = (ViewModel) initializer.getInitializer$lifecycle_viewmodel_release().invoke(extras);
                created = viewModel;
            }
        }
        // Reached when no class matched, and also when every matching initializer returned null;
        // both cases throw with the class name.
        if (created == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return created;
    }
}
