/*
 * A PlayerView that keeps Enter and the D-pad left, right and center keys away from the player's
 * own key handling, and passes all other keys to it.
 */
package org.syrolio.box.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class MyStyledPlayerView extends PlayerView {

    public MyStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        int keyCode = keyEvent.getKeyCode();
        // Enter and the three D-pad keys reach the return false below, which reports them as
        // unhandled so they can be handled outside this view.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    break;
                default:
                    return super.dispatchKeyEvent(keyEvent);
            }
        }
        return false;
    }
}
