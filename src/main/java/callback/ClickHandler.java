package callback;

import android.view.View;

/**
 * The click listener that a binding puts on a view with an onClick expression: it hands the click
 * to the binding's callback with the source id of that expression.
 */
public final class ClickHandler implements View.OnClickListener {
    /** A binding that runs its onClick expressions. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final Object listener;
    private final int sourceId;

    public ClickHandler(Object listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (listener instanceof Listener) {
            ((Listener) listener)._internalCallbackOnClick(sourceId, view);
        }
    }
}
