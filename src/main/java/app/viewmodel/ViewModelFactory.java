package app.viewmodel;

import androidx.lifecycle.J_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.U_2;

import app.runtime.Intrinsics;

public final class ViewModelFactory implements U_2 {

    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    /**
     * This overload always throws, so callers must go through the extras-based create.
     */
    @Override
    public Q_2 a(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public Q_2 b(Class modelClass, MutableCreationExtras extras) {
        Q_2 obj = null;
        // The loop never breaks. Each matching initializer evaluates J_2.w.b(extras) again, and
        // the last result is kept.
        for (ViewModelInitializer initializer : this.initializers) {
            if (initializer.clazz.equals(modelClass)) {
                Q_2 viewModel = (Q_2) J_2.w.b(extras);
                obj = viewModel;
            }
        }
        // An empty initializer list or no class match ends here with IllegalArgumentException.
        if (obj == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return obj;
    }
}
