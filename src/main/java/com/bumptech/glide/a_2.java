package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

import com.bumptech.glide.util.Util;

/**
 * Equality and hash depend only on v. Two instances with null v are equal and hash to 0.
 */
public final class a_2 implements Cloneable {
    public TransitionFactory v;

    @Override
    public final a_2 clone() {
        try {
            // This is a shallow copy, so the clone shares the same v.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    public final boolean c(Object requestOptions) {
        if (requestOptions instanceof a_2) {
            return Util.bothNullOrEqual(v, ((a_2) requestOptions).v);
        }
        return false;
    }

    public final int e() {
        TransitionFactory signature = v;
        if (signature != null) {
            return signature.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            return c(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return e();
    }
}
