package app.session;

import internal.PropertyRef;
import internal.Reflection;
import reflect.KProperty;

/**
 * Holds the property reference array for this class.
 */
public final class SessionProperties {
    public static final KProperty[] properties;

    static {
        PropertyRef propertyRef = new PropertyRef(SessionProperties.class);
        Reflection.factory.getClass();
        // Contains one reference, built once at class load.
        properties = new KProperty[]{propertyRef};
    }
}
