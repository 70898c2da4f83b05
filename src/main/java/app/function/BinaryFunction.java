package app.function;

import app.core.Callback;

/**
 * A callback that takes two arguments and returns an Object.
 */
public interface BinaryFunction extends Callback
{
    public abstract Object invoke(Object obj, Object obj2);
}
