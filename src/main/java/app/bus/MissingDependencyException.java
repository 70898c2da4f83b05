package app.bus;

import com.google.firebase.components.DependencyException;

/**
 * Adds no fields; the message goes straight to DependencyException unchanged.
 */
public final class MissingDependencyException extends DependencyException {
    public MissingDependencyException(String message) {
        super(message);
    }
}
