package app.dialog;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

/**
 * Observer that passes every value on to a wrapped one-argument lambda. Equality and hash code
 * follow the wrapped lambda.
 */
public final class ForwardingObserver implements Observer, FunctionAdapter {
    /**
     * Only selects a branch. All three branches cast to the same Function1 and call it, so kind
     * has no effect on behaviour.
     */
    public final int kind;
    public final Object delegate;

    /**
     * Stored as Object, but getFunctionDelegate casts it to Function. A Function1 that is not a
     * Function makes getFunctionDelegate throw, and so does equals on any observer compared against this one.
     */
    public ForwardingObserver(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    private Function getFirstDelegate() {
        return (Function) delegate;
    }

    private Function getSecondDelegate() {
        return (Function) delegate;
    }

    private Function getThirdDelegate() {
        return (Function) delegate;
    }

    @Override
    public final Function getFunctionDelegate() {
        int id = kind;
        switch (id) {
            case 0: return getFirstDelegate();
            case 1: return getSecondDelegate();
            default:
                return getThirdDelegate();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                ((Function1) delegate).invoke(obj);
                break;
            case 1:
                ((Function1) delegate).invoke(obj);
                break;
            default:
                ((Function1) delegate).invoke(obj);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Kind is ignored here. Equal to any Observer that is also a FunctionAdapter whose delegate
        // equals this one, so observers of different kinds that wrap one lambda compare equal.
        switch (kind) {
            case 0: {
                if (obj instanceof Observer ) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        return delegate.equals(fn);
                    }
                }
                return false;
            }
            case 1: {
                if (obj instanceof Observer ) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        return delegate.equals(fn);
                    }
                }
                return false;
            }
        }

        if (obj instanceof Observer ) {
            if (obj instanceof FunctionAdapter) {
                Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                return delegate.equals(fn);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Derived from the delegate alone, consistent with equals.
        int hashCode;

        switch (kind) {
            case 0:
                hashCode = delegate.hashCode();
                break;
            case 1:
                hashCode = delegate.hashCode();
                break;
            default:
                hashCode = delegate.hashCode();
        }
        return hashCode;
    }
}
