/*
 * The constructor accepts any Lambda, but onChanged and getFunctionDelegate cast it to the class
 * tied to kind. A mismatch therefore only shows up as a ClassCastException on first use. Each
 * value from LiveData goes straight to the delegate's invoke, and its result is dropped. equals
 * asks the other observer for its function delegate, so it relies on that observer's casts as
 * well. hashCode returns the delegate's hash for every kind, which keeps it consistent with
 * equals. ViewModelDialogFragment builds one with kind 1 around a FragmentLambda to receive
 * contacts data.
 */
package app.dialog;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import app.account.SplashObserver;
import app.cancel.CancelHandler;
import app.flow.LambdaHandler;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.Function;
import app.pictures.SectionBuilderLambda;

/**
 * Observer that passes every value on to a wrapped lambda; the kind tells which lambda type is
 * wrapped. Equality and hash code follow the wrapped lambda.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Picks both the cast in getFunctionDelegate and the one in onChanged. Kinds 4 and 6 share a type, and any
     * value outside 0 to 6, negative included, falls to SplashObserver.
     */
    public final int kind;
    /**
     * Must be non-null: onChanged, equals and hashCode all dereference it.
     */
    public final Lambda delegate;

    /**
     * Lambda first, kind second, the reverse of the FragmentLambda constructor's order.
     */
    public FunctionObserver(Lambda fn, int kind) {
        this.kind = kind;
        this.delegate = fn;
    }

    @Override
    public Function getFunctionDelegate() {
        // Kind 5 accepts any Function1; each other kind needs its exact lambda class, e.g. kind 1
        // with a SubmitAction throws.
        switch (kind) {
            case 0: return (CancelHandler) delegate;
            case 1: return (FragmentLambda) delegate;
            case 2: return (SubmitAction) delegate;
            case 3: return (SectionBuilderLambda) delegate;
            case 4: return (LambdaHandler) delegate;
            case 5: return (Function1) delegate;
            case 6: return (LambdaHandler) delegate;
            default:
                return (SplashObserver) delegate;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Same kind-to-class mapping as getFunctionDelegate, so a delegate that passes one cast
        // passes the other.
        switch (kind) {
            case 0: {
                ((CancelHandler) delegate).invoke(obj);
                break;
            }
            case 1: {
                ((FragmentLambda) delegate).invoke(obj);
                break;
            }
            case 2:
                ((SubmitAction) delegate).invoke(obj);
                break;
            case 3:
                ((SectionBuilderLambda) delegate).invoke(obj);
                break;
            case 4:
                ((LambdaHandler) delegate).invoke(obj);
                break;
            case 5:
                ((Function1) delegate).invoke(obj);
                break;
            case 6:
                ((LambdaHandler) delegate).invoke(obj);
                break;
            default: {
                ((SplashObserver) delegate).invoke(obj);
                break;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Kind plays no part in equality. This is equal to any Observer that is also a FunctionAdapter
        // whose delegate equals this delegate. Null or any other object gives false.
        boolean result = false;

        switch (kind) {
            case 0:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        // Calls the other adapter's getFunctionDelegate, which can throw if that
                        // adapter's own delegate does not fit its kind.
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        // The delegate's own equals decides, so a FunctionObserver and a
                        // ForwardingObserver wrapping one lambda compare equal.
                        result = delegate.equals(fn);
                    }
                }
                break;
            case 1:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
            case 2:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
            case 3:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
            case 4:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
            case 5:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
            case 6:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
            default:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        Function fn = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = delegate.equals(fn);
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hashCode;

        // Every branch returns delegate.hashCode(), so observers equal by delegate hash alike
        // whatever their kinds.
        switch (kind) {
            case 0: hashCode = delegate.hashCode(); break;
            case 1: hashCode = delegate.hashCode(); break;
            case 2: hashCode = delegate.hashCode(); break;
            case 3: hashCode = delegate.hashCode(); break;
            case 4: hashCode = delegate.hashCode(); break;
            case 5: hashCode = delegate.hashCode(); break;
            case 6: hashCode = delegate.hashCode(); break;
            default: hashCode = delegate.hashCode(); break;
        }
        return hashCode;
    }
}
