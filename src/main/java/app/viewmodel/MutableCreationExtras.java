package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * A typed map of objects used as extra information by {@link androidx.lifecycle.ViewModelProvider.Factory}s
 * to create new {@link androidx.lifecycle.ViewModel}s
 */
public final class MutableCreationExtras extends CreationExtras {

    /**
     * Creates a {@code MutableCreationExtras} starting from {@code CreationExtras.Empty}
     */
    public MutableCreationExtras(int ignored) {
        // The int argument is ignored; the extras always start empty.
        this(CreationExtras.Empty.INSTANCE);
    }

    /**
     * Creates a new {@code MutableCreationExtras} with the initial values of another
     * {@code CreationExtras}.
     *
     * @param initialExtras the extras to start off with.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // The entries of initialExtras are added with putAll, so later puts here go into this
        // object's own map.
        this.getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) this.getMap$lifecycle_viewmodel_release().get(key);
    }
}
