package focus;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Hands each focus change of a view, as a Boolean, to a function. */
public final class FocusListenerAdapter implements View.OnFocusChangeListener {
    public final Function1 onFocusChange;

    public FocusListenerAdapter(Function1 onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        onFocusChange.invoke(hasFocus);
    }
}
