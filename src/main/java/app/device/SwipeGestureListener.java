package app.device;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.dialog.GestureTouchListener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTouchListener callback;

    public SwipeGestureListener(GestureTouchListener gestureTouchListener) {
        this.callback = gestureTouchListener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        try {
            float y = motionEvent2.getY() - motionEvent.getY();
            float x = motionEvent2.getX() - motionEvent.getX();
            float abs = Math.abs(x);
            float abs2 = Math.abs(y);
            GestureTouchListener gestureTouchListener = this.callback;
            // The larger movement decides the axis; a tie goes to the vertical branch.
            if (abs > abs2) {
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
