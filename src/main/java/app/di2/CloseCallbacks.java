/*
 * Holds an optional close callback as a value type, with equality, hashing and a text form based
 * on that one field.
 */
package app.di2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CloseCallbacks {

    /**
     * Always null, so any two instances are equal, hashCode is 0 and toString gives
     * "Callbacks(onClose=null)".
     */
    public final Function1 onClose = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseCallbacks)) {
            return false;
        }
        CloseCallbacks callbacks = (CloseCallbacks) obj;
        if (!Intrinsics.areEqual(this.onClose, callbacks.onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.onClose;
        return function1 == null ? 0 : function1.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }
}
