package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

import com.bumptech.glide.util.Util;

/**
 * Equality and hash depend only on transitionFactory. Two instances with null transitionFactory are equal and hash to 0.
 */
public final class SimpleTransitionOptions implements Cloneable {
    public TransitionFactory transitionFactory;

    @Override
    public final SimpleTransitionOptions clone() {
        try {
            // This is a shallow copy, so the clone shares the same transitionFactory.
            return (SimpleTransitionOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    public final boolean sameTransitionAs(Object other) {
        if (other instanceof SimpleTransitionOptions) {
            return Util.bothNullOrEqual(transitionFactory, ((SimpleTransitionOptions) other).transitionFactory);
        }
        return false;
    }

    public final int transitionHashCode() {
        TransitionFactory factory = transitionFactory;
        if (factory != null) {
            return factory.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SimpleTransitionOptions) {
            return sameTransitionAs(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return transitionHashCode();
    }
}
