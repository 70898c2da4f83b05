/*
 * Kotlin function type taking two objects plus a Serializable.
 */
package app.function;

import kotlin.Function;

import java.io.Serializable;

public interface SerializableTriFunction extends Function
{
    public abstract Object invoke(Object first, Object second, Serializable third);
}
