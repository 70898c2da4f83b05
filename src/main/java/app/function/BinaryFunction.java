/*
 * Kotlin function type taking two objects and returning an object.
 */
package app.function;

import kotlin.Function;

public interface BinaryFunction extends Function
{
    public abstract Object invoke(Object first, Object second);
}
