package app.bus;

import com.google.firebase.components.DependencyException;

/**
 * Adds no fields; the name goes straight to DependencyException unchanged.
 */
public final class NamedKey extends DependencyException {
    public NamedKey(String name) {
        super(name);
    }
}
