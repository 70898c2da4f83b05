/*
 * Holds one Kotlin property reference, for a Context extension named dataStore that returns a
 * DataStore. It is registered with Reflection and exposed as properties[0].
 */
package app.session;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SessionProperties {
    public static final KProperty[] properties;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(SessionProperties.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(propertyRef);
        properties = new KProperty[]{propertyRef};
    }
}
