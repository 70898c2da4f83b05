package app.bus;

import media.MessageBase;

/**
 * Adds no fields; the name goes straight to MessageBase unchanged.
 */
public final class NamedKey extends MessageBase {
    public NamedKey(String name) {
        super(name);
    }
}
