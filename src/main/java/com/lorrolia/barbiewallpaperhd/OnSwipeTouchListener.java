/*
 * Passes every touch event of the view it is set on to a GestureDetector. On a fling, the
 * detector's callback compares the horizontal and vertical distance between the fling's first and
 * last events and calls one of four hooks. Subclasses override only the hooks they need.
 */
package com.lorrolia.barbiewallpaperhd;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a fling on the view it is set on into one of four swipes, by its main direction. The four
 * swipe methods do nothing unless overridden.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // The down event is accepted, so that the rest of the gesture comes on.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // A tie counts as vertical: dx = -50, dy = 50 calls onSwipeDown, while dx = -200,
                // dy = 0 calls onSwipeLeft.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) onSwipeRight(); else onSwipeLeft();
                } else {
                    // Screen y grows downward, so a positive dy is a downward swipe.
                    if (dy > 0) onSwipeDown(); else onSwipeUp();
                }
                // Every fling is reported as handled, however short it is.
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's answer is returned as the listener's own, so the view counts the gesture
        // as consumed from its first event.
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }
}
