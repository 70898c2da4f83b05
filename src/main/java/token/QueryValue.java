/*
 * Wraps the full name of a Kotlin class, obtained through Koin's getFullName, as a token value.
 * equals requires the other object's Kotlin class to be exactly QueryValue and its name to be
 * equal. toString shows the value as q:'name'.
 */
package token;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.ext.KClassExtKt;

public final class QueryValue implements Value {
    public final String value;

    public QueryValue(KClass type) {
        this.value = (KClassExtKt.getFullName(type));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (!Reflection.getOrCreateKotlinClass(QueryValue.class).equals(Reflection.getOrCreateKotlinClass(object.getClass()))) return false;
        QueryValue other = (QueryValue) object;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "q:'" + this.value + '\'';
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
