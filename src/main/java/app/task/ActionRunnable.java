package app.task;

import app.dialog.TimeoutFragment;

/**
 * Delayed action of a dialog; kind 22 hands an expired TimeoutFragment to its presenter.
 */
public final class ActionRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TimeoutFragment fragment = (TimeoutFragment) target;
        if (fragment.presenter != null) {
            fragment.presenter.invoke(fragment);
        }
    }
}
