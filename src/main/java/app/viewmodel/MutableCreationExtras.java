package app.viewmodel;

import app.runtime.Intrinsics;

/**
 * A typed map of objects used as extra information by {@link U_2}s
 * to create new {@link Q_2}s
 */
public final class MutableCreationExtras extends CreationExtras {

    /**
     * Creates a {@code MutableCreationExtras} starting from {@code EmptyCreationExtras}
     */
    public MutableCreationExtras(int i) {
        // The int argument is ignored; the extras always start empty.
        this(EmptyCreationExtras.INSTANCE);
    }

    /**
     * Creates a new {@code MutableCreationExtras} with the initial values of another
     * {@code CreationExtras}.
     *
     * @param initialExtras the extras to start off with.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        super();
        // The entries of initialExtras are added with putAll, so later puts here go into this
        // object's own map.
        this.extras.putAll(initialExtras.extras);
    }
}
