/*
 * Wraps a Kotlin Function1 as an androidx Observer, so each value delivered to onChanged goes
 * straight to that function. It also implements FunctionAdapter, and equals and hashCode are keyed
 * on the wrapped function rather than on the adapter, so two adapters around the same function
 * compare equal and hash alike. kind is stored and switched on in every method, but every arm,
 * from 0 through 11 and the default, does the same thing, so behaviour never depends on kind.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer,FunctionAdapter {
    /**
     * Any int is accepted. Values outside 0 to 11 fall to the default arms, which act the same as
     * the numbered ones.
     */
    public final int kind;
    /**
     * The wrapped function, and the only state besides kind; every method reads it.
     */
    public final Function1 target;

    /**
     * Every arm of this switch assigns target the same way, so the final field is set on each
     * path.
     */
    public ObserverAdapter(int kind,Function1 target) {
        this.kind = kind;
        switch (kind) {
            case 0:case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:this.target = target;break;
            default:this.target = target;break;
        }
    }


    @Override
    public final void onChanged(Object obj){
        // The observed value, null included, is handed to target unchanged, and whatever target
        // returns is dropped.
        switch (this.kind){
            case 0:((Function1)target).invoke(obj);break;
            case 1:((Function1)target).invoke(obj);break;
            case 2:((Function1)target).invoke(obj);break;
            case 3:((Function1)target).invoke(obj);break;
            case 4:((Function1)target).invoke(obj);break;
            case 5:((Function1)target).invoke(obj);break;
            case 6:((Function1)target).invoke(obj);break;
            case 7:((Function1)target).invoke(obj);break;
            case 8:((Function1)target).invoke(obj);break;
            case 9:((Function1)target).invoke(obj);break;
            case 10:((Function1)target).invoke(obj);break;
            case 11:((Function1)target).invoke(obj);break;
            default:((Function1)target).invoke(obj);break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind){
            case 0: {
                // Anything that is not both an Observer and a FunctionAdapter is unequal, null
                // included, since instanceof is false for null.
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                // The other side's delegate is fetched, so this adapter also matches any other
                // Observer-and-FunctionAdapter that wraps the same function.
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                // The wrapped function's own equals decides the result. A function that does not
                // override equals matches only the same instance.
                return(target.equals(delegate));
            }
            case 1: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 2: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 3: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 4: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 5: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 6: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 7: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 8: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 9: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 10: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            case 11: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
            // Kinds outside 0 to 11 compare by the same rule as the numbered kinds.
            default: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                  return false;
                }
                Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
                return(target.equals(delegate));
            }
        }
    }

    /**
     * Returns the wrapped function for every kind, and equals calls this method on the other
     * object.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch(kind){
            case 0:
                return(target);
            case 1:
                return(target);
            case 2:
                return(target);
            case 3:
                return(target);
            case 4:
                return(target);
            case 5:
                return(target);
            case 6:
                return(target);
            case 7:
                return(target);
            case 8:
                return(target);
            case 9:
                return(target);
            case 10:
                return(target);
            case 11:
                return(target);
            default:
                return(target);
        }
    }

    /**
     * The hash comes from target alone, in line with equals, which also looks only at the
     * function. For example, two adapters of kinds 3 and 7 around one function give the same hash
     * and compare equal.
     */
    @Override
    public final int hashCode() {
        switch (this.kind){
            case 0:return target.hashCode();
            case 1:return target.hashCode();
            case 2:return target.hashCode();
            case 3:return target.hashCode();
            case 4:return target.hashCode();
            case 5:return target.hashCode();
            case 6:return target.hashCode();
            case 7:return target.hashCode();
            case 8:return target.hashCode();
            case 9:return target.hashCode();
            case 10:return target.hashCode();
            case 11:return target.hashCode();
            default:return target.hashCode();
        }
    }
}
