/*
 * Detects the soft keyboard from global layout passes of rootView. When the keyboard state
 * changes, it sets keyNavigationDisabled on the SearchDialogFragment that is the owner's target.
 * The static map, keyed by owner callback, lets unregister find a listener and detach it.
 */
package app.device;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.flow.LambdaHandler;

import app.dialog.SearchDialogFragment;

import java.util.HashMap;

import timber.log.Timber;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap listeners = new HashMap();
    public Boolean lastState;
    public View rootView;
    public LambdaHandler owner;
    public float density;

    /**
     * Clearing owner first means a layout pass already queued finds no owner and changes nothing.
     * The map entry is removed even when it maps to null.
     */
    public static void unregister(LambdaHandler callback) {
        HashMap hashMap = listeners;
        if (hashMap.containsKey(callback)) {
            KeyboardVisibilityListener keyboardVisibilityListener = (KeyboardVisibilityListener) hashMap.get(callback);
            if (keyboardVisibilityListener != null) {
                keyboardVisibilityListener.owner = null;
                keyboardVisibilityListener.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
            }
            hashMap.remove(callback);
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        // More than 200 units of the root view hidden below the visible frame counts as the keyboard being shown.
        boolean keyboardVisible = true;
        // Example: a 1920-pixel root, a 1100-pixel visible frame and density 2.625 give 820 /
        // 2.625 ≈ 312, which is over 200, so the keyboard counts as shown.
        if (!(((view.getRootView().getHeight() - (rect.bottom - rect.top)) / this.density) > 200.0f)) {
            keyboardVisible = false;
        }
        if (this.owner != null) {
            Boolean previousState = this.lastState;
            // A null lastState means the first pass always reports its state.
            if (previousState == null || keyboardVisible != previousState.booleanValue()) {
                this.lastState = Boolean.valueOf(keyboardVisible);
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.owner.target;
                Timber.Forest.d("", new Object[0]);
                searchDialogFragment.keyNavigationDisabled = keyboardVisible;
            }
        }
    }
}
