/*
 * Turns fling gestures into vertical swipe callbacks on a GestureTouchListener. An upward fling
 * calls onSwipeUp and a downward one calls onSwipeDown, while a horizontal fling is consumed with
 * no call.
 */
package app.device;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.dialog.GestureTouchListener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTouchListener callback;

    public SwipeGestureListener(GestureTouchListener callback) {
        this.callback = callback;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true from onDown lets GestureDetector go on to report the fling.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            float y = e2.getY() - e1.getY();
            float x = e2.getX() - e1.getX();
            float absX = Math.abs(x);
            float absY = Math.abs(y);
            GestureTouchListener gestureTouchListener = this.callback;
            // Equal distances fall to the vertical branch. Example: dx = -40, dy = -250 and
            // velocityY = -900 give the larger absY, both values are over 100 and y < 0, so
            // onSwipeUp runs and true is returned.
            if (absX > absY) {
                // Horizontal swipes are consumed but trigger nothing.
                if (Math.abs(x) > 100.0f && Math.abs(velocityX) > 100.0f) {
                    return true;
                }
            } else if (Math.abs(y) > 100.0f && Math.abs(velocityY) > 100.0f) {
                if (y < 0.0f) {
                    gestureTouchListener.onSwipeUp();
                } else {
                    gestureTouchListener.onSwipeDown();
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
