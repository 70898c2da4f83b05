/*
 * A ConstraintLayout whose focus search can be redirected by a three-argument listener: the
 * default search runs first, and then the listener may swap in another view.
 */
package org.syrolio.box.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public class FocusControlConstraintLayout extends ConstraintLayout {

    public FocusControlConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    public Function3 onFocusSearchListener;

    /**
     * Logs the search, then lets the listener replace the view found by the default search.
     */
    @Override
    public final View focusSearch(View focused, int direction) {
        Objects.toString(focused);
        Timber.Forest.getClass();
        Timber.Forest.d("", new Object[0]);
        // The default result is computed before the listener runs, so the listener receives it as
        // its second argument and can keep or replace it.
        View found = super.focusSearch(focused, direction);
        Objects.toString(found);
        Timber.Forest.d("");
        Function3 listener = onFocusSearchListener;
        if (listener != null) {
            View replacement = (View) listener.invoke(focused, found, Integer.valueOf(direction));
            // A null reply keeps the default result, and with no listener set the default is
            // returned as is.
            if (replacement != null) {
                found = replacement;
            }
        }
        return found;
    }

    public final Function3 getOnFocusSearchListener() {
        return this.onFocusSearchListener;
    }

    public final void setOnFocusSearchListener(Function3 listener) {
        this.onFocusSearchListener = listener;
    }
}
